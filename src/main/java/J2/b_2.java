/*
 * Two static helpers on a class that cannot be instantiated; n() ignores its argument and always
 * returns null, so a caller never receives an r0.x_2 from it.
 */
package J2;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class b_2 {
    private b_2() {
    }

    /** Hilt's checkNotNull on a provided value: the value, or a NullPointerException. */
    public static <T> T g(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static r0.x_2 n(Object graph) {
        return null;
    }
}
