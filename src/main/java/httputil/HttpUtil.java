/*
 * A static holder of the constant clientName; the private constructor stops instances.
 */
package httputil;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class HttpUtil {
    public static final String clientName = "";

    private HttpUtil() {
    }
}
