// Compile-only stand-in for Google Mobile Ads' InitializationCompleteCallback (com.google.android.gms:play-services-ads);
// named only by a kind of app.dispatch2.TaskRunnable that the app never creates.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
}
