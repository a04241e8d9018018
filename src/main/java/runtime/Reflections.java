/*
 * Static only: the private constructor blocks instances, and classOf always throws
 * UnsupportedOperationException for any type.
 */
package runtime;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class Reflections {
    private Reflections() {
    }

    public static Object classOf(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
