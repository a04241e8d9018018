/*
 * Native ad callback that stores each loaded ad in NativeAdInflater.loadedAds; it does not show
 * the ad.
 */
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.ads.NativeAdInflater;

/** Kind 2: a preloaded native ad goes into the cache under its ad unit id, for showNativeAd. */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final String adKey;
    public final String adUnitId;

    public NativeAdLoadedCallback(int kind, String adKey, String adUnitId) {
        this.kind = kind;
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Keyed by unit id only, so two callbacks for the same unit write to the same entry, with
        // the later load written last.
        NativeAdInflater.loadedAds.put(adUnitId, nativeAd);
    }
}
