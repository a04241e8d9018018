// Compile-only stand-in for Google Mobile Ads' obfuscated internal.ads.zzbhi (com.google.android.gms:play-services-ads,
// a custom-format native ad); passed on only by the mediation kind of app.ads.AdListenerBridge.
package com.google.android.gms.internal.ads;

public class zzbhi {
}
