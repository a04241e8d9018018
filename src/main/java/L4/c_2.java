package L4;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagingDataAdapter;

/**
 * Adapter data observer; kind 3: when PagingDataAdapter first receives rows, the RecyclerView may
 * restore its scroll state, and the observer unregisters itself.
 */
public final class c_2 extends RecyclerView.AdapterDataObserver {
    private final Object owner;
    private final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (kind == 3) {
            PagingDataAdapter adapter = (PagingDataAdapter) owner;
            w0.I0_2.allowRestoration(adapter);
            adapter.unregisterAdapterDataObserver(this);
        }
    }
}
