// Compile-only stand-in for Google Mobile Ads' mediation.AbstractAdViewAdapter (com.google.android.gms:play-services-ads);
// named only by the mediation kinds of app.ads.AdListenerBridge and MediationFullScreenCallback,
// which the app never creates.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
