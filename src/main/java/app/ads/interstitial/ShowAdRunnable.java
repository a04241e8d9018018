/*
 * Deferred show step for the splash flow, with kind picking the stage. Kind 0 is a first scheduled
 * stage that shows the loading dialog and re-arms itself as kind 2. Kind 2 dismisses the dialog
 * and shows the ad. Kind 1, built by the three-argument constructor, shows the ad with no flag
 * check. Each show first attaches a MediationFullScreenCallback tagged with placement, so events
 * and closure reach the manager.
 */
package app.ads.interstitial;

public final class ShowAdRunnable implements Runnable {
    public final int kind;
    public final app.ads.interstitial.InterstitialAdManager manager;
    public final java.lang.String placement;
    public final android.app.Activity activity;

    public ShowAdRunnable(app.ads.interstitial.InterstitialAdManager manager, android.app.Activity activity,
                          java.lang.String placement, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
    }

    @java.lang.Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 2 act only while scheduled is still true, so a cancelPending in the
                // meantime turns them into no-ops.
                if (manager.scheduled) {
                    // Cancelling first resets scheduled; without that, scheduleAction would ignore
                    // the kind 2 replacement.
                    manager.cancelPending();
                    loading.AdSessionHandler session = manager.session;
                    if (session != null) session.show(this.activity);
                    manager.pendingAction = new app.ads.interstitial.ShowAdRunnable(manager, this.activity, placement, 2);
                    manager.scheduleAction(1L);
                }
                break;
            }
            case 1: {
                com.google.android.gms.ads.interstitial.InterstitialAd ad = manager.interstitialAd;
                if (ad != null) ad.setFullScreenContentCallback(
                    new app.ads.interstitial.MediationFullScreenCallback(manager, placement));
                com.google.android.gms.ads.interstitial.InterstitialAd show = manager.interstitialAd;
                if (show != null) show.show(this.activity);
                break;
            }
            default: {
                if (manager.scheduled) {
                    loading.AdSessionHandler session2 = manager.session;
                    // The dialog is dismissed before the ad is shown, so it does not sit behind
                    // the full-screen content.
                    if (session2 != null) session2.dismiss(activity);
                    com.google.android.gms.ads.interstitial.InterstitialAd ad2 = manager.interstitialAd;
                    if (ad2 != null) {
                        if (ad2 != null) ad2.setFullScreenContentCallback(
                            new app.ads.interstitial.MediationFullScreenCallback(manager, placement));
                        com.google.android.gms.ads.interstitial.InterstitialAd readyAd =
                            manager.interstitialAd;
                        if (readyAd != null) readyAd.show(activity);
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 1 constructor, used for the plain 1000 ms post in showSplashAd; its argument order
     * differs from the four-argument constructor.
     */
    public ShowAdRunnable(app.ads.interstitial.InterstitialAdManager manager, java.lang.String placement,
                          android.app.Activity activity) {
        this.kind = 1;
        this.manager = manager;
        this.placement = placement;
        this.activity = activity;
    }
}
