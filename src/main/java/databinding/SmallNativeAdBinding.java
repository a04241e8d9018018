/*
 * Holds the views of a small native ad layout and, as a ViewBinding, exposes rootView through
 * getRoot so generic binding code can attach the layout. The icon, headline, body and
 * call-to-action views are separate fields beside adView; nothing here registers them with it.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout native_ad_small (written by hand). */
public final class SmallNativeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView icon;
    public final MaterialTextView body;
    public final MaterialButton callToAction;
    public final MaterialTextView headline;
    public final NativeAdView adView;

    public SmallNativeAdBinding(ConstraintLayout rootView, ShapeableImageView icon, MaterialTextView body,
                                MaterialButton callToAction, MaterialTextView headline, NativeAdView adView) {
        this.rootView = rootView;
        this.icon = icon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.adView = adView;
    }

    /**
     * Returns rootView, not adView, so the view handed to a parent is the ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
