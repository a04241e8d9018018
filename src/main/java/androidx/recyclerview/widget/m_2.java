/*
 * Keeps two lists, an owner object and an identity map from view holders to Q_2 wrappers, which
 * f() reads; the other methods return fixed values.
 */
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Compile-only shape of a ConcatAdapter internal, named by MultiTypeAdapter kind 2, which the app replaces with the real ConcatAdapter.
 */
public final class m_2 {
    public int b;
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public final Object e;
    public Object f;
    /**
     * IdentityHashMap compares holders by reference, so two holders that are equal() still map
     * separately.
     */
    public final Object g = new IdentityHashMap();
    public l_2 h;
    public Object i_2;

    public m_2(Object owner) {
        this.e = owner;
    }

    public void b() {
    }

    /**
     * Returns 0 for any wrapper.
     */
    public int c(Q_2 wrapper) {
        return 0;
    }

    /**
     * Returns a new l_2 on each call, with b at -1, whatever the position.
     */
    public l_2 e(int position) {
        return new l_2();
    }

    public Q_2 f(RecyclerView.ViewHolder holder) {
        return (Q_2) ((IdentityHashMap) g).get(holder);
    }
}
