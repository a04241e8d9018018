/*
 * Declares a final class whose method a always returns null.
 */
package u0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class c_2 {
    public Object a() {
        return null;
    }
}
