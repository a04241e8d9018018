// Compile-only stand-in for Google Mobile Ads' native ad mapper com.google.ads.mediation (obfuscated, here a_2;
// com.google.android.gms:play-services-ads); built only by the mediation kind of
// app.ads.AdListenerBridge, which the app never creates.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class a_2 extends UnifiedNativeAdMapper {
    public void zzd(Object mediaContent) {
    }

    public void zze(Object mediaView) {
    }
}
