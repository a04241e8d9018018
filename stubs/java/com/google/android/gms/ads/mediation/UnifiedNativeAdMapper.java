// Compile-only stand-in for Google Mobile Ads' UnifiedNativeAdMapper (com.google.android.gms:play-services-ads);
// used only by the mediation kind of app.ads.AdListenerBridge, which the app never creates.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Every setter here ignores its argument and there are no getters; the library mapper keeps each
 * value for getters such as getHeadline.
 */
public class UnifiedNativeAdMapper {
    public void setHeadline(String headline) {
    }

    public void setImages(List images) {
    }

    public void setBody(String body) {
    }

    public void setIcon(NativeAd.Image icon) {
    }

    public void setCallToAction(String callToAction) {
    }

    public void setAdvertiser(String advertiser) {
    }

    public void setStarRating(Double starRating) {
    }

    public void setStore(String store) {
    }

    public void setPrice(String price) {
    }

    public void setOverrideImpressionRecording(boolean override) {
    }

    public void setOverrideClickHandling(boolean override) {
    }
}
