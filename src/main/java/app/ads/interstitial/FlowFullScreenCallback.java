/*
 * Full-screen callback that showInterstitial attaches for one named placement. It logs each
 * lifecycle step as an analytics event built as "Inter_" + placement + a suffix, and keeps the
 * global isAdShowing flag in step with what is on screen. Once the ad is gone it hands control
 * back through the AdClosedListener. After a dismissal it also closes any loading session and
 * requests the next ad with the same unit id, so the manager is refilled for its next call.
 */
package app.ads.interstitial;

public final class FlowFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final app.ads.interstitial.InterstitialAdManager manager;
    public final java.lang.String placement;
    public final app.ads.interstitial.AdClosedListener listener;
    public final androidx.fragment.app.FragmentActivity activity;
    public final java.lang.String adUnitId;
    public FlowFullScreenCallback(app.ads.interstitial.InterstitialAdManager manager, java.lang.String flow, app.ads.interstitial.AdClosedListener listener,
                                  androidx.fragment.app.FragmentActivity activity, java.lang.String adUnitId) {
        super();
        this.manager = manager;
        this.placement = flow;
        this.listener = listener;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
    @java.lang.Override
    public final void onAdClicked() {
        super.onAdClicked();
        util.AnalyticsLogger.logEvent((new StringBuilder("Inter_").append(placement).append("_ads_click")).toString());
    }
    @java.lang.Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        util.AdConfig.isAdShowing = false;
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        // The reference is cleared before the listener runs, so a show attempted from inside
        // onAdClosed finds no ad and falls through to the listener instead of reusing the spent
        // one.
        mgr.interstitialAd = null;
        util.AnalyticsLogger.logEvent((new StringBuilder("Inter_").append(placement).append("_close_click")).toString());
        listener.onAdClosed();
        androidx.fragment.app.FragmentActivity act = activity;
        // The session is dismissed before the reload; loadAd starts a request only when no ad is
        // held and canLoad is true.
        mgr.finishSession(act);
        mgr.loadAd(act, adUnitId);
    }
    @java.lang.Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        util.AdConfig.isAdShowing = false;
        // Unlike dismissal, failure starts no reload here, so the next load waits for another
        // caller.
        manager.interstitialAd = null;
        util.AnalyticsLogger.logEvent((new StringBuilder("Inter_").append(placement).append("_failed_click")).toString());
        listener.onAdClosed();
    }
    @java.lang.Override
    public final void onAdImpression() {
        super.onAdImpression();
        util.AnalyticsLogger.logEvent((new StringBuilder("Inter_").append(placement).append("_ads_Impr")).toString());
    }
    @java.lang.Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        util.AdConfig.isAdShowing = true;
        util.AnalyticsLogger.logEvent((new StringBuilder("Inter_").append(placement).append("_show_click")).toString());
    }
}
