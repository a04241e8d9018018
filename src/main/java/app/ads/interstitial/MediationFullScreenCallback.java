/*
 * One full-screen callback class serves two unrelated roles, picked by kind and fixed by the
 * constructor used. Kind 0 (a manager plus a placement tag) is the splash callback. It logs
 * Inter_<tag> events, keeps isAdShowing current and drops the manager's ad once shown, then
 * reports to the manager's close listener on dismissal or failure. Kind 1 (a mediation adapter
 * plus a listener) forwards open and close to the MediationInterstitialListener with the adapter
 * as source, and otherwise only calls the base methods. owner and listener are untyped and are
 * cast according to kind.
 */
package app.ads.interstitial;

public final class MediationFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Either 0 or 1, fixed by the constructor; every override branches on it, so a new role needs
     * a case in each.
     */
    public final int kind;
    /**
     * For kind 0 this is the InterstitialAdManager; for kind 1 it is the AbstractAdViewAdapter.
     */
    public final java.lang.Object owner;
    /**
     * For kind 0 this is the placement tag String; for kind 1 it is the
     * MediationInterstitialListener, and a cast to the wrong type throws ClassCastException.
     */
    public final java.lang.Object listener;
    public MediationFullScreenCallback(
        com.google.ads.mediation.AbstractAdViewAdapter owner,
        com.google.android.gms.ads.mediation.MediationInterstitialListener listener) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.listener = listener;
    }
    @java.lang.Override
    public void onAdClicked() {
        switch (kind) {
            case 0: {
                super.onAdClicked();
                java.lang.String tag = (java.lang.String) listener;
                util.AnalyticsLogger.logEvent(
                    (new StringBuilder("Inter_").append(tag).append("_ads_click")).toString());
                break;
            }
            default: {
                super.onAdClicked();
                break;
            }
        }
    }
    @java.lang.Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                app.ads.interstitial.InterstitialAdManager mgr =
                    (app.ads.interstitial.InterstitialAdManager) owner;
                // Clearing scheduled lets the next splash attempt pass the guards in showSplashAd
                // and scheduleAction.
                mgr.scheduled = false;
                util.AdConfig.isAdShowing = false;
                java.lang.String tag = (java.lang.String) listener;
                util.AnalyticsLogger.logEvent(
                    (new StringBuilder("Inter_").append(tag).append("_Close_Content")).toString());
                mgr.interstitialAd = null;
                mgr.notifyClosed();
                break;
            }
            default: {
                ((com.google.android.gms.ads.mediation.MediationInterstitialListener) listener)
                    .onAdClosed((com.google.ads.mediation.AbstractAdViewAdapter) owner);
                break;
            }
        }
    }
    @java.lang.Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "adError");
                super.onAdFailedToShowFullScreenContent(error);
                util.AdConfig.isAdShowing = false;
                app.ads.interstitial.InterstitialAdManager mgr2 =
                    (app.ads.interstitial.InterstitialAdManager) owner;
                mgr2.interstitialAd = null;
                // On failure the pending action is cancelled as well, which also clears scheduled.
                mgr2.cancelPending();
                java.lang.String tag = (java.lang.String) listener;
                util.AnalyticsLogger.logEvent(
                    (new StringBuilder("Inter_").append(tag).append("_failed_Content")).toString());
                mgr2.notifyClosed();
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(error);
                break;
            }
        }
    }
    @java.lang.Override
    public void onAdImpression() {
        switch (kind) {
            case 0: {
                super.onAdImpression();
                java.lang.String tag = (java.lang.String) listener;
                util.AnalyticsLogger.logEvent(
                    (new StringBuilder("Inter_").append(tag).append("_ads_Impr")).toString());
                break;
            }
            default: {
                super.onAdImpression();
                break;
            }
        }
    }
    @java.lang.Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                util.AdConfig.isAdShowing = true;
                java.lang.String tag = (java.lang.String) listener;
                util.AnalyticsLogger.logEvent(
                    (new StringBuilder("Inter_").append(tag).append("_show_Content")).toString());
                ((app.ads.interstitial.InterstitialAdManager) owner).interstitialAd = null;
                break;
            }
            default: {
                ((com.google.android.gms.ads.mediation.MediationInterstitialListener) listener)
                    .onAdOpened((com.google.ads.mediation.AbstractAdViewAdapter) owner);
                break;
            }
        }
    }
    /**
     * Splash constructor: kind 0, with the manager and a tag used in event names; for example, the
     * tag Splash logs Inter_Splash_show_Content.
     */
    public MediationFullScreenCallback(
        app.ads.interstitial.InterstitialAdManager manager, java.lang.String tag) {
        super();
        this.kind = 0;
        this.owner = manager;
        this.listener = tag;
    }
}
