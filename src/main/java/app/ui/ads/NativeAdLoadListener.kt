/*
 * Ad listener that logs a failed native ad load with its key and, for preloads only, removes the
 * unit's entry from NativeAdInflater.adLoaders.
 */
package app.ui.ads

import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Load events of a native ad request: kind 0 for one shown at once, kind 1 for a preload. A
 * failed preload drops its loader, so the next preload of the unit starts afresh.
 */
class NativeAdLoadListener(
    val adKey: String,
    val adUnitId: String,
    val kind: Int,
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.w("NativeAd", "$adKey: $loadAdError")
        // An immediate load (kind 0) leaves adLoaders as it was.
        if (kind == 1) {
            NativeAdInflater.adLoaders.remove(adUnitId)
        }
    }
}
