/*
 * Only scan fills the one MutableLiveData. Each call publishes a new ArrayList, built
 * synchronously from whatever results the manager already holds.
 */
package networkui;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks around, from the Wi-Fi manager's scan results. Nothing is listed before the
 * first scan.
 */
public final class NetworkViewModel extends ViewModel {
    public final WifiManager wifiManager;
    public final MutableLiveData<List<WifiNetwork>> networks = new MutableLiveData<>();

    public NetworkViewModel(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Asks for a new scan and lists the results the manager holds now, each with the name of the
     * network the device is connected to.
     */
    public final void scan() {
        // The return value of startScan is ignored, and a new scan finishes later. The list below
        // therefore holds the results of an earlier scan, or none yet.
        this.wifiManager.startScan();
        String connectedName = this.wifiManager.getConnectionInfo().getSSID();
        List<WifiNetwork> list = new ArrayList<>();
        for (ScanResult result : this.wifiManager.getScanResults()) {
            // The level becomes text with a unit; for example, -67 gives "-67 dBm".
            list.add(new WifiNetwork(result.SSID, result.BSSID, result.level + " dBm", connectedName));
        }
        // LiveData.setValue throws unless it is called on the main thread, so scan must run there
        // too.
        this.networks.setValue(list);
    }
}
