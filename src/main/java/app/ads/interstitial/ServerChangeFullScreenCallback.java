/*
 * Full-screen callback whose analytics events all carry the literal name Server Change; it tracks
 * isAdShowing and returns control through a listeners.AdCloseListener. On dismissal it clears the
 * manager's ad, tells the listener, then starts a new load. On failure it clears the ad and tells
 * the listener without reloading.
 */
package app.ads.interstitial;

public final class ServerChangeFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final app.ads.interstitial.InterstitialAdManager manager;
    public final listeners.AdCloseListener listener;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Passed to loadAd as the ad unit id on dismissal; it is not used in event names.
     */
    public final java.lang.String placement;
    public ServerChangeFullScreenCallback(
        app.ads.interstitial.InterstitialAdManager manager, listeners.AdCloseListener listener,
        androidx.fragment.app.FragmentActivity activity, java.lang.String placement) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
        this.placement = placement;
    }
    @java.lang.Override
    public final void onAdClicked() {
        super.onAdClicked();
        util.AnalyticsLogger.logEvent("Inter_Server Change_ads_click");
    }
    @java.lang.Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        util.AdConfig.isAdShowing = false;
        app.ads.interstitial.InterstitialAdManager mgr = manager;
        mgr.interstitialAd = null;
        // The listener runs before the reload request and before the close event is logged, so a
        // listener that tries to show again finds no ad held.
        listener.onAdClosed();
        mgr.loadAd(activity, placement);
        util.AnalyticsLogger.logEvent("Inter_Server Change_close_click");
    }
    @java.lang.Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        util.AdConfig.isAdShowing = false;
        manager.interstitialAd = null;
        listener.onAdClosed();
        util.AnalyticsLogger.logEvent("Inter_Server Change_failed_click");
    }
    @java.lang.Override
    public final void onAdImpression() {
        super.onAdImpression();
        util.AnalyticsLogger.logEvent("Inter_Server Change_ads_Impr");
    }
    @java.lang.Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        util.AdConfig.isAdShowing = true;
        util.AnalyticsLogger.logEvent("Inter_Server Change_show_click");
    }
}
