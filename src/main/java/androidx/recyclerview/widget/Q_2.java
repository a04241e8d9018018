/*
 * Keeps only the adapter it is given; the controller, view-type storage and id lookup arguments
 * are dropped, and a and e keep their defaults.
 */
package androidx.recyclerview.widget;

/**
 * Compile-only shape of a ConcatAdapter internal, named by MultiTypeAdapter kind 2, which the app replaces with the real ConcatAdapter.
 */
public final class Q_2 {
    public app.holder.ComponentHolder a;
    public final RecyclerView.Adapter c;
    public int e;

    public Q_2(RecyclerView.Adapter adapter, m_2 controller, A1.k_2 viewTypeStorage, L3.b_2 stableIdLookup) {
        this.c = adapter;
    }
}
