// Compile-only stand-in for AppLovin SDK's MaxFullscreenAdImpl (com.applovin:applovin-sdk); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.h_2;

public class MaxFullscreenAdImpl {
    public static void g(MaxFullscreenAdImpl ad, Activity activity, Context context, h_2 other) {
    }

    public static void d(MaxFullscreenAdImpl ad, String s1, String s2, Activity activity) {
    }
}
