/*
 * c returns destination unchanged, b() returns this, and the two-argument b always returns null.
 */
package r0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public class N_2 {
    public x_2 c(x_2 destination, Object arguments, D_2 options) {
        return destination;
    }

    public N_2 b() {
        return this;
    }

    public j_2 b(x_2 destination, Object arguments) {
        return null;
    }
}
