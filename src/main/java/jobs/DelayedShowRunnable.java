/*
 * Once the loading dialog's delay ends, run always closes the session through finishSession and
 * then has the manager show the interstitial for the activity, with kind choosing the call.
 */
package jobs;

import androidx.fragment.app.FragmentActivity;

import app.ads.interstitial.AdClosedListener;
import app.ads.interstitial.InterstitialAdManager;
import listeners.AdCloseListener;

/**
 * Posted while the "loading ad" dialog shows: when it runs, the dialog goes and the interstitial
 * is shown (the listener hears of the close). Kind 7, the change-server card's, shows it through
 * showIfReady, which also restarts the card's count.
 */
public final class DelayedShowRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final FragmentActivity activity;
    public final AdClosedListener listener;
    public final int kind;

    public DelayedShowRunnable(InterstitialAdManager manager, FragmentActivity activity, AdClosedListener listener,
                               int kind) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // This comes before either show call, so the session is closed before the ad opens.
        manager.finishSession(activity);
        switch (kind) {
            // Kind 7 casts listener to listeners.AdCloseListener, so an instance of another class
            // throws ClassCastException here; every other kind uses showAd with the listener as
            // given.
            case 7:
                manager.showIfReady(activity, (AdCloseListener) listener);
                break;
            default:
                manager.showAd(activity, listener);
        }
    }
}
