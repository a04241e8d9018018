/*
 * Decides whether a banner should be requested and, if so, builds an AdView and starts an
 * asynchronous load whose outcome arrives later through the ad listener. When the request is
 * skipped it finishes at once: completed becomes true, adView becomes null and onAdFailed is
 * called if a listener is set.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zennora.internet.speed.test.R;

import core.BannerLoadListener;
import network.InternetConnection;
import prefs.AdPreferences;

/**
 * Loads the banner of a screen. The result goes to {@link #listener} through the
 * {@link AdListenerBridge}, which also fills {@link #completed} and {@link #adView}.
 */
public final class BannerAdController {
    public final InternetConnection internetConnection;
    public final AdPreferences adPreferences;
    /** Set once the last load has ended, loaded or not. */
    public boolean completed;
    /** The loaded banner; null after a failed load. */
    public AdView adView;
    public BannerLoadListener listener;

    public BannerAdController(InternetConnection internetConnection, AdPreferences adPreferences) {
        this.internetConnection = internetConnection;
        this.adPreferences = adPreferences;
    }

    /** The container is where the listener puts the banner once it has loaded. */
    public final void loadBanner(Activity activity, boolean requested, FrameLayout container) {
        // Reset first, so a caller checking completed during a load sees it as pending until the
        // bridge reports back.
        completed = false;
        // Any one of three reasons skips loading: the caller did not ask, the user is ad-free, or
        // there is no connection.
        if (!requested || adPreferences.isAdFree() || !internetConnection.isConnected()) {
            completed = true;
            adView = null;
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        // A new AdView is made on each call; adView still holds the previous banner until the
        // bridge updates it.
        AdView view = new AdView(activity);
        view.setAdUnitId(activity.getString(R.string.banner_id));
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListenerBridge(this, view));
        // loadAd() returns at once, and the result comes back through the AdListenerBridge set
        // above.
        view.loadAd(new AdRequest.Builder().build());
    }
}
