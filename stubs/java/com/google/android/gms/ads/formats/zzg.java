// Compile-only stand-in for Google Mobile Ads' obfuscated formats.zzg (com.google.android.gms:play-services-ads);
// implemented only for the mediation kind of app.ads.AdListenerBridge, which the app never creates.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbhi;

public interface zzg {
    void zzb(zzbhi ad, String click);
}
