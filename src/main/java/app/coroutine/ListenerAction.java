/*
 * Compares each new append load state with the one stored on the footer adapter, turns any change
 * into a single notification at position 0, and then stores the new state.
 */
package app.coroutine;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.adapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Load-state listener (kind 6: the list footer): hands the append state to the footer adapter and
 * tells the list whether its one row came, went or changed.
 */
public final class ListenerAction implements Function1<CombinedLoadStates, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ListenerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(CombinedLoadStates loadStates) {
        MultiTypeAdapter footer = (MultiTypeAdapter) target;
        LoadState oldState = (LoadState) footer.source;
        LoadState newState = loadStates.getAppend();
        // Equal states send nothing, so repeated emissions cause no redraw; if source is null,
        // equals() is false and the new state goes through.
        if (!newState.equals(oldState)) {
            boolean oldRow = MultiTypeAdapter.isLoadingState(oldState);
            boolean newRow = MultiTypeAdapter.isLoadingState(newState);
            // The row's presence before and after picks the call: before only removes, after only
            // inserts, both changes, and neither sends nothing but still stores the state.
            if (oldRow && !newRow) {
                footer.notifyItemRemoved(0);
            } else if (newRow && !oldRow) {
                footer.notifyItemInserted(0);
            } else if (oldRow && newRow) {
                footer.notifyItemChanged(0);
            }
            // Updated only when the state differs, so source always holds the last state the
            // footer was told about.
            footer.source = newState;
        }
        return kotlin.Unit.INSTANCE;
    }
}
