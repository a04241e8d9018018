/*
 * Reads wifiNetworkAdapter from the fragment at each change rather than caching it, so a replaced
 * adapter is still the one updated.
 */
package networkui;

import androidx.lifecycle.Observer;

import app.adapter.MultiTypeAdapter;
import app.network.WifiNetwork;

import com.zennora.internet.speed.test.ui.network.NetWorkFragment;

import java.util.List;

/**
 * Shows each new list of networks in the screen's list.
 */
public final class NetworkObserver implements Observer<List<WifiNetwork>> {
    public final NetWorkFragment fragment;

    public NetworkObserver(NetWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<WifiNetwork> networks) {
        MultiTypeAdapter adapter = this.fragment.wifiNetworkAdapter;
        // The emitted list itself becomes the source. notifyDataSetChanged rebinds every row,
        // since no item-level diff is computed.
        adapter.source = networks;
        adapter.notifyDataSetChanged();
    }
}
