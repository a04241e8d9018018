/*
 * Receives the result of an app-open ad load for a FullscreenActivity. On success it stores the
 * ad, sets adLoaded and asks the activity to show it. On failure it skips the ad and opens the
 * language screen.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennora.internet.speed.test.FullscreenActivity;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final FullscreenActivity activity;

    public AppOpenAdLoader(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        FullscreenActivity fullscreen = this.activity;
        fullscreen.appOpenAd = ad;
        fullscreen.adLoaded = true;
        fullscreen.showAppOpenAd();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        FullscreenActivity.openLanguageScreen(this.activity);
    }
}
