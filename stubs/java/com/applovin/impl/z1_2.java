// Compile-only stand-in for AppLovin SDK's z1_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

import org.json.JSONObject;

public class z1_2 {
    public static void a(z1_2 owner, String s, y1_2 other, JSONObject json) {
    }
}
