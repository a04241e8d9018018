// Compile-only stand-in for AppLovin SDK's h2_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2_2 {
    public static void e(h2_2 owner, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
