// Compile-only stand-in for AppLovin SDK's c_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void b(c_2 owner, File file, c_3 request, a_2 listener) {
    }

    public static class a_2 {
    }

    public static class c_3 {
    }
}
