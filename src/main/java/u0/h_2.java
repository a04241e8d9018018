/*
 * Declares an open class whose methods f and g always return null.
 */
package u0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public class h_2 {
    public r0.x_2 f() {
        return null;
    }

    public Object g() {
        return null;
    }
}
