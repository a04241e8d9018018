// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads):
// fetches nothing; load posts its result to the main looper as MobileAds.fill says, show plays
// the full-screen callbacks (see MobileAds.showFullScreen).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        final boolean filled = MobileAds.fill;
        MobileAds.post(() -> {
            if (filled) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored; no activity opens here, only the callbacks run.
     */
    public void show(Activity activity) {
        if (shown) {
            MobileAds.failShow(fullScreenContentCallback);
            return;
        }
        shown = true;
        MobileAds.showFullScreen(fullScreenContentCallback);
    }
}
