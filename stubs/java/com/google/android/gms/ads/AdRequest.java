// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads): a plain value.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
