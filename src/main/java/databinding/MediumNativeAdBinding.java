/*
 * Holds the medium native ad layout's views and implements ViewBinding, so generic binding code
 * can reach its root. The root is the RelativeLayout, while adView is the NativeAdView kept beside
 * it, so code that sets the ad or registers its asset views works on adView, not on getRoot.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout native_ad_medium (written by hand). */
public final class MediumNativeAdBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final MaterialTextView body;
    public final MaterialButton callToAction;
    public final MaterialTextView headline;
    public final MediaView media;
    public final NativeAdView adView;

    public MediumNativeAdBinding(RelativeLayout rootView, MaterialTextView body, MaterialButton callToAction,
                                 MaterialTextView headline, MediaView media, NativeAdView adView) {
        this.rootView = rootView;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.media = media;
        this.adView = adView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
