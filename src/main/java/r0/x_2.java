/*
 * a returns its arguments unchanged. Field b holds an Ids, which carries a single int.
 */
package r0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public class x_2 {
    public Object c;
    public Ids b;

    public static final class Ids {
        public int b;
    }

    public Object a(Object arguments) {
        return arguments;
    }
}
