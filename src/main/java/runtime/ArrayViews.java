/*
 * Static only: the private constructor blocks instances, and wrap always throws
 * UnsupportedOperationException.
 */
package runtime;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class ArrayViews {
    private ArrayViews() {
    }

    public static Object wrap(Object[] array) {
        throw new UnsupportedOperationException();
    }
}
