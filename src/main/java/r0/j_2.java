/*
 * Holds only two public fields, h and b, and has no behaviour.
 */
package r0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class j_2 {
    public u0.c_2 h;
    public x_2 b;
}
