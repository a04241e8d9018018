/*
 * Holds two public int fields and nothing else, both starting at zero.
 */
package T;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class o_2 {
    public int a;
    public int b;
}
