// Compile-only stand-in for AppLovin SDK's a7 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.ads.interstitial.NoopRunnable, which the app never creates.
package com.applovin.impl;

public class a7 {
    public static void c() {
    }
}
