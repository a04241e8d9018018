// Compile-only stand-in for AppLovin SDK's AppLovinAd (com.applovin:applovin-sdk); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.sdk;

public interface AppLovinAd {
}
