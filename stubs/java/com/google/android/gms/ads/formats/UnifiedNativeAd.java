// Compile-only stand-in for Google Mobile Ads' formats.UnifiedNativeAd (com.google.android.gms:play-services-ads,
// obfuscated accessors); read only by the mediation kind of app.ads.AdListenerBridge, which the
// app never creates.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract Object zza();

    public abstract NativeAd.Image zzb();

    public abstract Double zzc();

    public abstract Object zzd();

    public abstract String zze();

    public abstract String zzf();

    public abstract String zzg();

    public abstract String zzh();

    public abstract String zzi();

    public abstract String zzj();

    public abstract List zzk();
}
