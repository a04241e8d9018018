/*
 * Reacts to full-screen ad lifecycle events. On the app-open path, showing clears the stored ad,
 * and dismissal or a show failure clears adShown and opens the language screen. Other kinds clear
 * the controller's ad and the shared isAdShowing flag on dismissal or failure, set that flag when
 * the ad shows, and log each event. Impressions and clicks are logged only for kind 1, so a kind
 * such as 2 takes the AppServices path elsewhere but logs neither.
 */
package app.callbacks;

import util.AdConfig;
import util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zennora.internet.speed.test.FullscreenActivity;

import services.AppServices;

/**
 * Full-screen content callback. Kind 0 drives the app-open ad of a
 * {@code FullscreenActivity}; any other kind drives an {@code AppServices}.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object owner;

    public FullScreenAdCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                FullscreenActivity activity = (FullscreenActivity) owner;
                activity.adShown = false;
                FullscreenActivity.openLanguageScreen(activity);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                AppServices controller = (AppServices) owner;
                // The ad is cleared so that it cannot be shown twice. AdConfig.isAdShowing is static
                // and shared by all controllers.
                controller.ad = null;
                AdConfig.isAdShowing = false;
                AnalyticsLogger.logEvent("Open_Other_Dismissed_content");
                // Runs after the reset, so at this point the controller's ad is null and
                // isAdShowing is false.
                controller.onAdFinished();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                FullscreenActivity activity = (FullscreenActivity) owner;
                // A show failure is handled like a dismissal, so the app still moves on to the
                // language screen.
                activity.adShown = false;
                FullscreenActivity.openLanguageScreen(activity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                AppServices controller = (AppServices) owner;
                controller.ad = null;
                // Unlike dismissal, a show failure does not call onAdFinished.
                AdConfig.isAdShowing = false;
                AnalyticsLogger.logEvent("Open_Other_Failed_content");
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                FullscreenActivity activity = (FullscreenActivity) owner;
                // The ad is dropped as soon as it appears, so the activity does not keep an ad
                // that has already been shown.
                activity.appOpenAd = null;
                return;
            default:
                super.onAdShowedFullScreenContent();
                AdConfig.isAdShowing = true;
                AnalyticsLogger.logEvent("Open_Other_showed_content");
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            // Only kind 1 logs impressions; kind 0 and every other kind just call the superclass.
            case 1:
                super.onAdImpression();
                AnalyticsLogger.logEvent("Open_Other_Impr");
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1:
                super.onAdClicked();
                AnalyticsLogger.logEvent("Open_Other_AdClicked");
                return;
            default:
                super.onAdClicked();
        }
    }
}
