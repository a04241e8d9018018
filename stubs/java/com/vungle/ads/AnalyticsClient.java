// Compile-only stand-in for the Vungle SDK's AnalyticsClient (com.vungle:vungle-ads); named only by
// a kind of app.ads.interstitial.NoopRunnable, which the app never creates.
package com.vungle.ads;

public class AnalyticsClient {
    public static void b() {
    }
}
