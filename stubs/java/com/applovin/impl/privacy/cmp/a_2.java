// Compile-only stand-in for AppLovin SDK's a_2 (com.applovin:applovin-sdk, obfuscated); named only by
// a kind of app.dispatch2.TaskRunnable (consent flow), which the app never creates.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.g0_2;

public class a_2 {
    // The last argument is UMP's FormError.
    public static void g(g0_2 other, a_3 listener, a_2 flow, Object formError) {
    }

    public static class a_3 {
    }
}
