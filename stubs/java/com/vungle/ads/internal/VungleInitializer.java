// Compile-only stand-in for the Vungle SDK's VungleInitializer (com.vungle:vungle-ads); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.vungle.ads.internal;

import android.content.Context;

public class VungleInitializer {
    // The last argument is a lazy value (kotlin.Lazy).
    public static void a(Context context, String appId, VungleInitializer initializer, Object lazy) {
    }
}
