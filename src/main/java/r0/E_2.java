/*
 * Holds only public fields, named a, d and e, and has no methods.
 */
package r0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class E_2 {
    public T.o_2 a;
    public int d;
    public boolean e;
}
