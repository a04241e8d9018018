// Compile-only stand-in for AppLovin SDK's i (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl;

public class i {
    public static void a(i owner, b_2 listener, String s1, String s2) {
    }

    public static class b_2 {
    }
}
