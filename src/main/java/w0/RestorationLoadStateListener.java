/*
 * Acts once. A flag skips the first callback, and the next callback whose source refresh is
 * NotLoading triggers allowRestoration and then removes the listener.
 */
package w0;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PagingDataAdapter's load-state listener: once the first refresh after the initial event has
 * finished, the adapter lets the RecyclerView restore its scroll state, then stops listening.
 */
public final class RestorationLoadStateListener implements Function1<CombinedLoadStates, Unit> {
    private final PagingDataAdapter adapter;
    /**
     * True only until the first callback, which is taken as the state at registration rather than
     * as a finished load.
     */
    private boolean ignoreNext = true;

    public RestorationLoadStateListener(PagingDataAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        if (ignoreNext) {
            ignoreNext = false;
        } else if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
            allowRestoration(adapter);
            // The listener removes itself inside its own callback, so later refreshes never change
            // the policy again.
            adapter.differ.removeLoadStateListener(this);
        }
        return Unit.INSTANCE;
    }

    public static void allowRestoration(PagingDataAdapter adapter) {
        // Only PREVENT is raised to ALLOW, and not at all when the adapter's policyOverridden flag
        // is set.
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.policyOverridden) {
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }
}
