// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads): a fixed
// test ad, as AdLoader delivers it when MobileAds.fill is on.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    public String getHeadline() {
        return "Test native ad";
    }

    public String getBody() {
        return "Body text of the test native ad.";
    }

    public String getCallToAction() {
        return "Install";
    }

    /**
     * Never null here; the library's getIcon gives null for an ad without an icon.
     */
    public Image getIcon() {
        return new Image();
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
