/*
 * Load callback used by loadAd that stores the result on the manager without showing it, leaving
 * display to a later show call. Either outcome sets canLoad back to true, which lets the next
 * loadAd start a new request.
 */
package app.ads.interstitial;

public final class InterstitialLoadListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final app.ads.interstitial.InterstitialAdManager manager;
    public InterstitialLoadListener(
        app.ads.interstitial.InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }
    @java.lang.Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        // A failed load leaves no ad, so the next showInterstitial call reports closure and asks
        // for another load.
        mgr.interstitialAd = null;
        mgr.canLoad = true;
    }
    @java.lang.Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        mgr.interstitialAd = interstitialAd;
        mgr.canLoad = true;
    }
}
