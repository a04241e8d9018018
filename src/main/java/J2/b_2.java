package J2;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class b_2 {
    private b_2() {
    }

    public static r0.x_2 n(Object graph) {
        return null;
    }
}
