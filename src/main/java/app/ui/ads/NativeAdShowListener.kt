/*
 * Native ad callback that hands a loaded ad to NativeAdInflater.populateAdView for the given
 * holder, in medium or small form as isMedium says.
 */
package app.ui.ads

import android.app.Activity
import android.widget.LinearLayout

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts a native ad into its holder as soon as it has loaded, unless the screen has gone
 * meanwhile. The ad is not cached: it belongs to this holder.
 */
class NativeAdShowListener(
    val adKey: String,
    val activity: Activity,
    val adHolder: LinearLayout,
    val isMedium: Boolean,
    val adUnitId: String,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Views of a finishing or destroyed activity are not filled, so a load that ends late does
        // nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        NativeAdInflater.populateAdView(activity, adHolder, nativeAd, isMedium)
    }
}
