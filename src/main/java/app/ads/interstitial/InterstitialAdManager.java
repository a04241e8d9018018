/*
 * Holds at most one preloaded interstitial and decides when to show it. loadAd fills
 * interstitialAd through InterstitialLoadListener, and canLoad keeps it to one request in flight;
 * the full-screen callbacks clear the reference after a show, dismissal or failure. Splash showing
 * goes through pendingAction and scheduled: a runnable is posted on the handler and scheduled
 * marks it live, so cancelPending both clears the flag and removes the post, and delayed runnables
 * check the flag before acting. The end of a splash flow goes to closeListener, while in-app flows
 * report to a per-call AdClosedListener, and session is an optional loading dialog shown around a
 * show.
 */
package app.ads.interstitial;

public final class InterstitialAdManager {
    public final prefs.AdPreferences premiumStatus;
    public final network.InternetConnection internetConnection;
    public final android.os.Handler handler;
    /**
     * Gates the two splash paths in opposite ways: showSplashAd acts only while it is true, and
     * showAdForActivity only while it is false.
     */
    public boolean active;
    /**
     * True from scheduleAction until cancelPending or a splash dismissal resets it; delayed
     * runnables read it to tell whether they were cancelled.
     */
    public boolean scheduled;
    /**
     * Load guard: false while a request from loadAd is in flight, and set back to true by either
     * load callback.
     */
    public boolean canLoad = true;
    /**
     * The one runnable that scheduleAction posts and cancelPending removes; cancel it before
     * replacing it, as ShowAdRunnable kind 0 does, or the old post can no longer be removed.
     */
    public java.lang.Runnable pendingAction;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Target of notifyClosed; notifications do nothing while it is null.
     */
    public loading.AdSessionHandler closeListener;
    /**
     * Loading dialog of the current show; finishSession dismisses it, and showInterstitial
     * replaces it with a new one.
     */
    public loading.AdSessionHandler session;
    public InterstitialAdManager(prefs.AdPreferences premiumStatus, network.InternetConnection internet,
                                 android.os.Handler handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internet, "internetConnection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");
        this.premiumStatus = premiumStatus;
        this.internetConnection = internet;
        this.handler = handler;
        new app.ads.interstitial.NoopRunnable(this);
    }
    /**
     * Splash entry point, which acts only when active is true and nothing is scheduled. If an ad
     * is held and the user is not premium, it shows the ad through the scheduled path when the
     * dialog flag is set, or else through a plain 1000 ms post. Otherwise it cancels any pending
     * action and posts a close notification after delayMillis; for example, a delayMillis of 3000
     * tells the close listener 3 seconds later.
     */
    public static void showSplashAd(app.ads.interstitial.InterstitialAdManager manager,
                                    android.app.Activity activity, long delayMillis) {
        android.os.Handler handler = manager.handler;
        if (manager.active && !manager.scheduled) {
            if (manager.interstitialAd != null && !manager.premiumStatus.isPremium()) {
                if (util.AdConfig.showLoadingDialog) {
                    // Kind 0 only re-checks the flag, shows the session and schedules a kind 2
                    // runnable, so with the dialog the ad appears about 2 seconds later (1 s + 1
                    // s) unless cancelPending runs first.
                    manager.pendingAction = new app.ads.interstitial.ShowAdRunnable(manager, activity, "Splash", 0);
                    manager.scheduleAction(1L);
                    return;
                }
                // Kind 1 is posted directly, not through pendingAction, so cancelPending cannot
                // remove it and it does not set scheduled.
                handler.postDelayed(new app.ads.interstitial.ShowAdRunnable(manager, "Splash", activity), 1000L);
                return;
            }
            manager.cancelPending();
            // Kind 2 takes the default branch, which notifies the close listener without checking
            // any flag.
            handler.postDelayed(new app.ads.interstitial.CloseCallbackRunnable(manager, 2), delayMillis);
        }
    }
    /**
     * Shows the held ad for an in-app placement, or reports closure at once. A premium user,
     * enabled being false or the global disable flag each go straight to the listener; with no ad
     * held, the listener is told and a load starts for next time.
     */
    public static void showInterstitial(app.ads.interstitial.InterstitialAdManager manager,
                                        androidx.fragment.app.FragmentActivity activity, boolean enabled,
                                        app.ads.interstitial.AdClosedListener listener, java.lang.String adUnitId,
                                        java.lang.String placement, int mask) {
        // Bit 0x20 of the default-argument mask selects the ad unit id from resources
        java.lang.String unitId = (mask & 0x20) != 0 ? activity.getString(com.zennora.internet.speed.test.R.string.interstitial_id) : adUnitId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, "adUnitId");
        if (!manager.premiumStatus.isPremium() && enabled && !util.AdConfig.interstitialDisabled) {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = manager.interstitialAd;
            if (ad != null) {
                // The callback is attached before any show path, so dismissal logging, the
                // listener call and the reload apply whichever path below shows the ad.
                ad.setFullScreenContentCallback(
                    new app.ads.interstitial.FlowFullScreenCallback(manager, placement, listener, activity, unitId));
                if (util.AdConfig.showLoadingDialog) {
                    try {
                        // Any earlier dialog is dismissed before the new one replaces it in
                        // session; a failure to show the dialog is swallowed and the flow goes on.
                        manager.finishSession(activity);
                        (manager.session = new loading.AdSessionHandler(activity)).show(activity);
                    } catch (java.lang.Exception e) {
                    }
                    try {
                        // The delay in seconds is turned into milliseconds, so 2 becomes 2000; if
                        // posting throws, the dialog is closed and the ad is shown immediately
                        // instead.
                        manager.handler.postDelayed(new jobs.DelayedShowRunnable(manager, activity, listener, 8),
                            util.AdConfig.loadingDelaySeconds * 1000);
                        return;
                    } catch (java.lang.Exception e) {
                        manager.finishSession(activity);
                        manager.showAd(activity, listener);
                        return;
                    }
                }
                manager.showAd(activity, listener);
                return;
            }
            listener.onAdClosed();
            manager.loadAd(activity, unitId);
            return;
        }
        listener.onAdClosed();
    }
    /**
     * Starts one load request when the user is not premium, no ad is held, the device is online
     * and no request is in flight. canLoad is cleared before the request, and
     * InterstitialLoadListener restores it on either outcome. Exceptions are swallowed.
     */
    public final void loadAd(androidx.fragment.app.FragmentActivity activity, java.lang.String adUnitId) {
        try {
            if (!premiumStatus.isPremium() && interstitialAd == null
                    && internetConnection.isConnected() && canLoad) {
                canLoad = false;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId,
                    new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new app.ads.interstitial.InterstitialLoadListener(this));
            }
        } catch (java.lang.Exception e) {
        }
    }
    public final void notifyClosed() {
        loading.AdSessionHandler listener = closeListener;
        if (listener != null) listener.onAdClosed();
    }
    /**
     * Posts pendingAction once: a second call while scheduled is true is ignored, and a null
     * action does nothing. The argument is in seconds, so 1 posts the action after 1000 ms.
     */
    public final void scheduleAction(long delaySeconds) {
        java.lang.Runnable action = pendingAction;
        if (action != null && !scheduled) {
            scheduled = true;
            handler.postDelayed(action, delaySeconds * 1000);
        }
    }
    /**
     * Dismisses the current loading dialog if there is one; the reference is kept, and errors are
     * swallowed so callers can use this on any path.
     */
    public final void finishSession(android.app.Activity activity) {
        try {
            loading.AdSessionHandler session = this.session;
            if (session != null) session.dismiss(activity);
        } catch (java.lang.Exception e) {
        }
    }
    /**
     * Clearing scheduled also disarms runnables that are not removed, since ShowAdRunnable kinds 0
     * and 2 and CloseCallbackRunnable kind 1 act only while it is true.
     */
    public final void cancelPending() {
        scheduled = false;
        java.lang.Runnable action = pendingAction;
        if (action != null) handler.removeCallbacks(action);
    }
    /**
     * Called when a splash load completes, and acts only while active is false; any pending action
     * is cancelled first. With the dialog flag it shows the session and schedules a kind 2
     * ShowAdRunnable one second out. Otherwise it attaches a MediationFullScreenCallback tagged
     * Splash and shows the ad at once.
     */
    public final void showAdForActivity(android.app.Activity activity) {
        cancelPending();
        if (!active) {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
            if (ad != null && !util.AdConfig.interstitialDisabled) {
                if (util.AdConfig.showLoadingDialog) {
                    loading.AdSessionHandler session = this.session;
                    if (session != null) session.show(activity);
                    pendingAction = new app.ads.interstitial.ShowAdRunnable(this, activity, "Splash", 2);
                    scheduleAction(1L);
                    return;
                }
                if (ad != null) ad.setFullScreenContentCallback(
                    new app.ads.interstitial.MediationFullScreenCallback(this, "Splash"));
                com.google.android.gms.ads.interstitial.InterstitialAd showAd = interstitialAd;
                if (showAd != null) showAd.show(activity);
            }
        }
    }
    /**
     * Shows the held ad unless skipInterstitial is set; when no ad is held, the skip flag is set
     * or an exception occurs, the listener is called at once instead.
     */
    public final void showAd(androidx.fragment.app.FragmentActivity activity, app.ads.interstitial.AdClosedListener listener) {
        try {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
            if (ad != null && !util.AdConfig.skipInterstitial) ad.show(activity);
            else listener.onAdClosed();
        } catch (java.lang.Exception e) {
            listener.onAdClosed();
        }
    }
    /**
     * Variant for callers holding a listeners.AdCloseListener: it honours skipInterstitial, shows
     * the ad if one is held, then posts an AdSetupRunnable to the UI thread. It attaches no
     * full-screen callback itself.
     */
    public final void showIfReady(androidx.fragment.app.FragmentActivity host,
                                  listeners.AdCloseListener listener) {
        try {
            if (util.AdConfig.skipInterstitial) {
                listener.onAdClosed();
                return;
            }
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.show(host);
                host.runOnUiThread(new tasks.AdSetupRunnable(0, 2, this));
            } else listener.onAdClosed();
        } catch (java.lang.Exception e) {
            listener.onAdClosed();
        }
    }
}
