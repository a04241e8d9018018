/*
 * Its constructor accepts a URI pattern, an action and a MIME type but keeps none of them.
 */
package navigation;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class NavDeepLink {
    public NavDeepLink(String uriPattern, String action, String mimeType) {
    }
}
