// Compile-only stand-in for AppLovin SDK's a1_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public static void b(a1_2 owner, com.applovin.impl.adview.a_2 view, Activity activity, String s) {
    }
}
