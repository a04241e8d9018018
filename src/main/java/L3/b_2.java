package L3;

/**
 * Compile-only shape of a ConcatAdapter internal, named by MultiTypeAdapter kind 2, which the app replaces with the real ConcatAdapter.
 */
public final class b_2 {
}
