/*
 * Routes a click to one of four actions chosen by kind. Each action casts target and argument to
 * the types it expects, so a kind paired with the wrong objects fails with ClassCastException only
 * when the view is clicked. Kind 0 moves a language list's selection and reports the chosen code.
 * Kind 1 stores a tapped server in the main screen's view model and collapses its bottom sheet.
 * Kind 2 turns a history record into provider and server models and navigates to the map; any
 * other kind hands a dialog to a presenter.
 */
package app.adapter;

import app.parcel.ItemBinding;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import com.zennora.internet.speed.test.ui.history.HistoryFragment;
import com.zennora.internet.speed.test.ui.main.MainFragment;

import app.dispatch.DialogPresenter;
import app.history.SpeedTestRecord;
import app.history.support.HistoryToMapAction;
import app.network.ModelLanguage;
import callbacks.IntCallback;
import events.RepositoryHolder;
import androidx.navigation.NavController;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

// Shared click handler; kind selects which of the actions below runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed per listener: ItemSelectHolder creates listeners with 0 and ServerListAdapter with 1;
     * 2 serves history rows, and any other value selects the dialog action.
     */
    public final int kind;

    /**
     * The adapter for kind 0, the STServer for kind 1, the history adapter for kind 2, and an
     * ItemBinding for any other kind.
     */
    public final Object argument;

    /**
     * The holder for kind 0, the ServerListAdapter for kind 1, the SpeedTestRecord for kind 2, and
     * a DialogPresenter for any other kind.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // A row whose adapter position is NO_POSITION, for example one removed while a layout
            // is pending, is ignored. Tapping the row that is already selected does nothing, so
            // onSelect fires only when the selection changes.
            case 0:
                RecyclerView.ViewHolder holder = (ItemSelectHolder) this.target;
                ItemSelectAdapter itemSelectAdapter = (ItemSelectAdapter) this.argument;
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    ModelLanguage modelLanguage = (ModelLanguage) itemSelectAdapter.getCurrentList().get(bindingAdapterPosition);
                    if (itemSelectAdapter.selectedPosition != bindingAdapterPosition) {
                        itemSelectAdapter.onSelect.invoke(modelLanguage.languageCode);
                        // Example: the selection is at 2 and row 5 is tapped. onSelect receives
                        // row 5's code, selectedPosition becomes 5, and rows 2 and 5 are rebound
                        // so the old radio clears and the new one checks. When the previous value
                        // is -1, only the new row is refreshed.
                        int previousPosition = itemSelectAdapter.selectedPosition;
                        itemSelectAdapter.selectedPosition = bindingAdapterPosition;
                        if (previousPosition != -1) {
                            itemSelectAdapter.notifyItemChanged(previousPosition);
                        }
                        itemSelectAdapter.notifyItemChanged(itemSelectAdapter.selectedPosition);
                    }
                }
                break;
            case 1:
                ServerListAdapter serverListAdapter = (ServerListAdapter) this.target;
                STServer server = (STServer) this.argument;
                RepositoryHolder repositoryHolder = serverListAdapter.listener;
                // getClass() throws NullPointerException when the adapter has no listener, before
                // the listener's owner is cast to MainFragment.
                repositoryHolder.getClass();
                MainFragment mainFragment = (MainFragment) repositoryHolder.owner;
                mainFragment.getViewModel().selectedServer.getValue().setValue(server);
                BottomSheetBehavior bottomSheetBehavior = mainFragment.bottomSheetBehavior;
                // If the bottom sheet was never assigned, the click ends in
                // UninitializedPropertyAccessException, after the server has already been stored.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBehaviorServerBottomSheet");
                    throw null;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case 2:
                SpeedTestRecord speedTestRecord = (SpeedTestRecord) this.target;
                PagingDataAdapter historyAdapter = (PagingDataAdapter) this.argument;
                // Only the record's server coordinates and server name are carried over; the first
                // and last constructor arguments are null.
                STServer mapServer = new STServer(null, speedTestRecord.testServerLat, speedTestRecord.testServerLon, speedTestRecord.testServer, null);
                STProvider provider = new STProvider(speedTestRecord.provider, speedTestRecord.provider, speedTestRecord.providerLat, speedTestRecord.providerLon);
                IntCallback intCallback = historyAdapter.dataObserver;
                // Same null check as in kind 1, this time on the history adapter's dataObserver.
                intCallback.getClass();
                HistoryToMapAction historyToMapAction = new HistoryToMapAction(provider, mapServer);
                NavController navController = ((HistoryFragment) intCallback.owner).navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    // Each value is stored as a Parcelable when its class implements that
                    // interface, otherwise as a Serializable. A class implementing neither throws
                    // UnsupportedOperationException. The map destination receives the values as
                    // arguments under the keys provider and server.
                    if (Parcelable.class.isAssignableFrom(STProvider.class)) {
                        bundle.putParcelable("provider", (Parcelable) (Object) historyToMapAction.provider);
                    } else {
                        if (!Serializable.class.isAssignableFrom(STProvider.class)) {
                            throw new UnsupportedOperationException(STProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("provider", historyToMapAction.provider);
                    }
                    if (Parcelable.class.isAssignableFrom(STServer.class)) {
                        bundle.putParcelable("server", (Parcelable) (Object) historyToMapAction.server);
                    } else {
                        if (!Serializable.class.isAssignableFrom(STServer.class)) {
                            throw new UnsupportedOperationException(STServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("server", historyToMapAction.server);
                    }
                    navController.navigate(R.id.action_historyFragment_to_mapFragment, bundle, null);
                    break;
                } else {
                    // If the history fragment has no NavController, nothing navigates and the
                    // click throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("mNavController");
                    throw null;
                }
            // Every kind other than 0, 1 and 2 lands here. The binding's quaternary slot must hold
            // the AlertDialog that is passed to the presenter.
            default:
                ((DialogPresenter) this.target).handleDialog((AlertDialog) ((ItemBinding) this.argument).quaternary);
                break;
        }
    }
}
