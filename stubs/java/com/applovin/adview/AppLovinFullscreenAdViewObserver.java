// Compile-only stand-in for AppLovin SDK's AppLovinFullscreenAdViewObserver (com.applovin:applovin-sdk); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
