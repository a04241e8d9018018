// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms:play-services-ads): a plain value.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
