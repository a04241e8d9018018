// Compile-only stand-in for Google Mobile Ads' obfuscated formats.zzi (com.google.android.gms:play-services-ads);
// implemented only for the mediation kind of app.ads.AdListenerBridge, which the app never creates.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
