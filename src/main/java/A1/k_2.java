/*
 * Two mutable public fields, an int and an object, with no methods.
 */
package A1;

/**
 * Compile-only shape of a ConcatAdapter internal, named by MultiTypeAdapter kind 2, which the app replaces with the real ConcatAdapter.
 */
public final class k_2 {
    public int b;
    public Object c;
}
