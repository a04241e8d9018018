package r0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public class A_2 {
    public u0.h_2 b;
}
