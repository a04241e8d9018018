/*
 * isAvailable and allowsAds both just call isConnected, so the three answers always agree and none
 * is cached between calls.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online, asked of the ConnectivityManager at each call. */
public final class InternetConnection {
    public final ConnectivityManager connectivityManager;

    public InternetConnection(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that case reads as
        // offline instead of throwing.
        return info != null && info.isConnected();
    }

    public boolean isAvailable() {
        return isConnected();
    }

    /** Ads are requested only while online. */
    public boolean allowsAds() {
        return isConnected();
    }
}
