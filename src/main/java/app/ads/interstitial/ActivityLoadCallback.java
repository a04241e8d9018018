/*
 * Load callback that, once an interstitial arrives, stores it on the manager and at once tries to
 * show it for the activity captured at construction. On failure it clears any pending delayed show
 * and tells the manager's close listener, so the waiting screen can move on.
 */
package app.ads.interstitial;

public final class ActivityLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final android.app.Activity activity;
    public final app.ads.interstitial.InterstitialAdManager manager;
    public ActivityLoadCallback(
        android.app.Activity activity,
        app.ads.interstitial.InterstitialAdManager manager) {
        super();
        this.activity = activity;
        this.manager = manager;
    }
    @java.lang.Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        // Resets the load guard first, so a later loadAd call is not blocked whichever way this
        // request ended.
        mgr.canLoad = true;
        mgr.cancelPending();
        mgr.notifyClosed();
    }
    @java.lang.Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        mgr.canLoad = true;
        mgr.interstitialAd = interstitialAd;
        mgr.showAdForActivity(this.activity);
    }
}
