// Compile-only stand-in for Google Mobile Ads' MediationInterstitialListener (com.google.android.gms:play-services-ads);
// called only by the mediation kind of app.ads.interstitial.MediationFullScreenCallback, which the
// app never creates.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationInterstitialListener {
    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);
}
