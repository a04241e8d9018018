/*
 * When run, passes the stored activity to the interstitial manager's showAdForActivity. The
 * activity stays referenced until the runnable runs or is dropped.
 */
package tasks;

import android.app.Activity;

import app.ads.interstitial.InterstitialAdManager;

/** Kind 8: shows the interstitial the manager already holds on the splash. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public DelayedRunnable(int kind, InterstitialAdManager manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        manager.showAdForActivity(activity);
    }
}
