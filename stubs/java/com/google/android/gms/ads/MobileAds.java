// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads), with the
// one switch the ad stand-ins share: nothing is fetched, every load ends as `fill` says.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Chosen by tests: true delivers every load as loaded, false as failed (no fill). */
    public static boolean fill = true;

    /** How long a shown full-screen ad stays up before the user closes it. */
    public static final long FULL_SCREEN_MILLIS = 1000L;

    /**
     * Does nothing here; the library starts the SDK and its adapters.
     */
    public static void initialize(Context context) {
    }

    // For the other ad stand-ins: load results arrive later on the main looper, as they would
    // from the network.
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** A full-screen ad: shown and counted, then closed by the user FULL_SCREEN_MILLIS later. */
    public static void showFullScreen(final FullScreenContentCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.postDelayed(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        }, FULL_SCREEN_MILLIS);
    }

    /** Each full-screen ad shows once; a second show fails. */
    public static void failShow(final FullScreenContentCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
        });
    }
}
