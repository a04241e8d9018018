/*
 * Shows and preloads native ads in a LinearLayout holder, with ads and loaders cached by ad unit
 * id in companion maps shared by every caller. showNativeAd hides the holder when the user is
 * ad-free or offline. Otherwise it renders a cached ad at once through populateAdView, or starts
 * an AdLoader whose NativeAdShowListener receives the ad. preloadNativeAd runs the same gate and
 * cache check but only fetches, recording its loader in adLoaders. populateAdView inflates the
 * medium or small layout, binds its required views by hand, fills them from the ad and swaps the
 * result into the holder.
 */
package app.ui.ads

import callbacks.NativeAdLoadedCallback
import databinding.MediumNativeAdBinding
import databinding.SmallNativeAdBinding
import network.InternetConnection
import prefs.AdPreferences

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zennora.internet.speed.test.R

abstract class NativeAdInflater {


    companion object {
        /**
         * Keyed by ad unit id. A hit here makes showNativeAd render immediately and makes
         * preloadNativeAd do nothing.
         */
        @JvmField
        val loadedAds = LinkedHashMap<String, NativeAd>()
        /**
         * Only preloadNativeAd records loaders here, one per ad unit id; showNativeAd builds its
         * loader without storing it.
         */
        @JvmField
        val adLoaders = LinkedHashMap<String, AdLoader>()

        /**
         * adKey is only handed to the callbacks; the cache lookup and the load use adUnitId. On a
         * cache miss the method returns before drawing anything, so the holder is visible but
         * keeps its current children until the listener gets an ad.
         */
        @JvmStatic
        fun showNativeAd(activity: Activity, adUnitId: String, adHolder: LinearLayout, isMedium: Boolean, mAdPreferences: AdPreferences, adKey: String, mInternetConnection: InternetConnection) {


            // Either ad-free or offline collapses the holder with GONE, so it takes no layout
            // space.
            if(mAdPreferences.isAdFree() || !mInternetConnection.isConnected()){
               adHolder.visibility = View.GONE
            } else {
                adHolder.visibility = View.VISIBLE

                val loadedAd = loadedAds[adUnitId]

                if (loadedAd != null) {
                    populateAdView(activity, adHolder, loadedAd, isMedium)
                } else {

                    // A new loader is built on each cache miss. The load listener gets 0 here,
                    // while preloadNativeAd passes 1.
                    val adLoader: AdLoader = AdLoader.Builder(activity, adUnitId)
                        .forNativeAd(NativeAdShowListener(adKey, activity, adHolder, isMedium, adUnitId))
                        .withAdListener(NativeAdLoadListener(adKey, adUnitId, 0))
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }

        /**
         * Builds a fresh binding on every call, even when the holder already shows this ad.
         * isMedium picks both the layout and the binding class, and the later casts depend on that
         * pairing.
         */
        @JvmStatic
        fun populateAdView(activity: Activity, adHolder: LinearLayout, loadedAd: NativeAd, isMedium: Boolean) {

            // Id of the first required view missing from the inflated layout
            var missingId = 0
            val nativeAdView: ViewBinding = if (isMedium) {
                val view = LayoutInflater.from(activity).inflate(R.layout.native_ad_medium, adHolder, false)
                // Each lookup sets missingId before it runs, so the first null ends the labelled
                // run with null and missingId names that view. For example, a layout without
                // ad_media leaves missingId at R.id.ad_media for the exception message.
                run bind@{
                    missingId = R.id.ad_body
                    val body = ViewBindings.findChildViewById(view, R.id.ad_body) as MaterialTextView? ?: return@bind null
                    missingId = R.id.ad_call_to_action
                    val callToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as MaterialButton? ?: return@bind null
                    missingId = R.id.ad_headline
                    val headline = ViewBindings.findChildViewById(view, R.id.ad_headline) as MaterialTextView? ?: return@bind null
                    missingId = R.id.ad_media
                    val media = ViewBindings.findChildViewById(view, R.id.ad_media) as MediaView? ?: return@bind null
                    missingId = R.id.ad_tag
                    // ad_tag, adGuideline and adContentLayout must exist but are not passed to the
                    // binding.
                    ViewBindings.findChildViewById(view, R.id.ad_tag) as MaterialTextView? ?: return@bind null
                    // If the medium layout root is not a RelativeLayout, this fails with
                    // ClassCastException rather than the NullPointerException below.
                    val root = view as RelativeLayout
                    missingId = R.id.nativeAdView
                    val adView = ViewBindings.findChildViewById(view, R.id.nativeAdView) as NativeAdView? ?: return@bind null
                    missingId = R.id.adGuideline
                    ViewBindings.findChildViewById(view, R.id.adGuideline) as Guideline? ?: return@bind null
                    missingId = R.id.adContentLayout
                    ViewBindings.findChildViewById(view, R.id.adContentLayout) as ConstraintLayout? ?: return@bind null
                    MediumNativeAdBinding(root, body, callToAction, headline, media, adView)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.native_ad_small, adHolder, false)
                run bind@{
                    missingId = R.id.ad_app_icon
                    val icon = ViewBindings.findChildViewById(view, R.id.ad_app_icon) as ShapeableImageView? ?: return@bind null
                    missingId = R.id.ad_body
                    val body = ViewBindings.findChildViewById(view, R.id.ad_body) as MaterialTextView? ?: return@bind null
                    missingId = R.id.ad_call_to_action
                    val callToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as MaterialButton? ?: return@bind null
                    missingId = R.id.ad_headline
                    val headline = ViewBindings.findChildViewById(view, R.id.ad_headline) as MaterialTextView? ?: return@bind null
                    missingId = R.id.adIconCard
                    // adIconCard, adCard and adAttribution are required to exist but are not kept
                    // in the binding.
                    ViewBindings.findChildViewById(view, R.id.adIconCard) as MaterialCardView? ?: return@bind null
                    missingId = R.id.nativeAdView
                    val adView = ViewBindings.findChildViewById(view, R.id.nativeAdView) as NativeAdView? ?: return@bind null
                    // The small layout root must be a ConstraintLayout, otherwise this cast
                    // throws.
                    val root = view as ConstraintLayout
                    missingId = R.id.adCard
                    ViewBindings.findChildViewById(view, R.id.adCard) as MaterialCardView? ?: return@bind null
                    missingId = R.id.adAttribution
                    ViewBindings.findChildViewById(view, R.id.adAttribution) as MaterialTextView? ?: return@bind null
                    SmallNativeAdBinding(root, icon, body, callToAction, headline, adView)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            try {
                val parent = nativeAdView.root.parent
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
            }catch (e: Exception){
                // IGNORED
            }

            // Asset views are registered on the NativeAdView before setNativeAd, so the SDK knows
            // which views belong to the ad.
            if(isMedium){
                // After this bare cast, nativeAdView is smart-cast to MediumNativeAdBinding for
                // the rest of the branch.
                nativeAdView as MediumNativeAdBinding
                nativeAdView.adView.headlineView = nativeAdView.headline
                nativeAdView.adView.bodyView = nativeAdView.body
                nativeAdView.adView.callToActionView = nativeAdView.callToAction
                nativeAdView.adView.mediaView = nativeAdView.media
                (nativeAdView.adView.headlineView as MaterialTextView).text = loadedAd.headline

                // A missing body or call to action is made INVISIBLE, which keeps its space so the
                // layout does not shift. The headline is always set.
                if (loadedAd.body == null) {
                    nativeAdView.adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.adView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.adView.bodyView as MaterialTextView).text = loadedAd.body
                }

                if (loadedAd.callToAction == null) {
                    nativeAdView.adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.adView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.adView.callToActionView as MaterialButton).text = loadedAd.callToAction
                }
                // Called last, after every asset view and its text is in place.
                nativeAdView.adView.setNativeAd(loadedAd)
            } else {
                nativeAdView as SmallNativeAdBinding
                nativeAdView.adView.headlineView = nativeAdView.headline
                nativeAdView.adView.bodyView = nativeAdView.body
                nativeAdView.adView.callToActionView = nativeAdView.callToAction
                // Only the small layout has an icon; the medium layout shows a MediaView instead.
                nativeAdView.adView.iconView = nativeAdView.icon
                (nativeAdView.adView.headlineView as MaterialTextView).text = loadedAd.headline

                if (loadedAd.body == null) {
                    nativeAdView.adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.adView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.adView.bodyView as MaterialTextView).text = loadedAd.body
                }

                if (loadedAd.callToAction == null) {
                    nativeAdView.adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.adView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.adView.callToActionView as MaterialButton).text = loadedAd.callToAction
                }

                val icon = loadedAd.icon
                // Unlike body and call to action, a missing icon is GONE, which frees its space.
                if (icon == null) {
                    nativeAdView.adView.iconView?.visibility = View.GONE
                } else {
                    (nativeAdView.adView.iconView as ShapeableImageView).setImageDrawable(icon.drawable)
                    nativeAdView.adView.iconView?.visibility = View.VISIBLE
                }

                nativeAdView.adView.setNativeAd(loadedAd)
            }

            // populateAdView is public, so it sets the holder's visibility itself rather than
            // relying on showNativeAd.
            adHolder.visibility = View.VISIBLE
            try {
                // Clears any earlier ad so the holder shows only the new one; failures while
                // clearing are ignored.
                adHolder.removeAllViews()
            }catch (e: Exception){
                // IGNORED
            }

            adHolder.addView(nativeAdView.root)
        }




        /**
         * Uses the same ad-free and connectivity gate as showNativeAd but changes no view. It
         * returns without loading when the gate fails or an ad is already cached.
         */
        @JvmStatic
        fun preloadNativeAd(activity: Activity, adUnitId: String, mAdPreferences: AdPreferences, adKey: String, mInternetConnection: InternetConnection) {

            if(mAdPreferences.isAdFree() || !mInternetConnection.isConnected()){
                return
            }

            val loadedAd = loadedAds[adUnitId]

            if (loadedAd == null) {
                // NativeAdLoadedCallback gets 2 and the load listener 1; no holder is involved, so
                // the ad is only fetched.
                val adLoader: AdLoader = AdLoader.Builder(activity, adUnitId)
                    .forNativeAd(NativeAdLoadedCallback(2, adKey, adUnitId))
                    .withAdListener(NativeAdLoadListener(adKey, adUnitId, 1))
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
                // A repeat preload before loadedAds has the ad starts another load and replaces
                // this entry.
                adLoaders[adUnitId] = adLoader
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
