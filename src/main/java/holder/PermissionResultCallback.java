/*
 * Gets the location permission result from an activity result launcher. When it is true, it asks
 * the network screen's view model to scan, taking the model from the fragment's lazy viewModel,
 * which may create it on that call.
 */
package holder;

import androidx.activity.result.ActivityResultCallback;

import com.zennora.internet.speed.test.ui.network.NetWorkFragment;

import networkui.NetworkViewModel;

/**
 * Kind 26: the answer to the network screen's location request. Granted, the Wi-Fi networks are
 * scanned; refused, the list stays as it is.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final NetWorkFragment fragment;
    public final int kind;

    public PermissionResultCallback(NetWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result throws
        // instead of counting as refused.
        if (((Boolean) granted).booleanValue()) {
            ((NetworkViewModel) this.fragment.viewModel.getValue()).scan();
        }
    }
}
