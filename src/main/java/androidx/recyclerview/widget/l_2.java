/*
 * Holds a flag, an int that defaults to -1 and an object reference.
 */
package androidx.recyclerview.widget;

/**
 * Compile-only shape of a ConcatAdapter internal, named by MultiTypeAdapter kind 2, which the app replaces with the real ConcatAdapter.
 */
public final class l_2 {
    public boolean a;
    public int b = -1;
    public Object c;
}
