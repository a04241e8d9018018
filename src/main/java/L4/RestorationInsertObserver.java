/*
 * Waits for the first row insertion into a PagingDataAdapter, calls allowRestoration on it, then
 * detaches, so the work happens once per registration.
 */
package L4;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagingDataAdapter;

/**
 * Adapter data observer; kind 3: when PagingDataAdapter first receives rows, the RecyclerView may
 * restore its scroll state, and the observer unregisters itself.
 */
public final class RestorationInsertObserver extends RecyclerView.AdapterDataObserver {
    private final Object owner;
    private final int kind;

    public RestorationInsertObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Other kinds ignore insertions; for kind 3 the owner must be a PagingDataAdapter or the
        // cast throws.
        if (kind == 3) {
            PagingDataAdapter adapter = (PagingDataAdapter) owner;
            w0.RestorationLoadStateListener.allowRestoration(adapter);
            // Unregistering here stops later inserts, such as further pages, from repeating the
            // call.
            adapter.unregisterAdapterDataObserver(this);
        }
    }
}
