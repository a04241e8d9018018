// Compile-only stand-in for Mintegral's Google Mobile Ads mediation adapter
// (com.google.ads.mediation:mintegral); named only by a kind of app.dispatch2.TaskRunnable that
// the app never creates.
package com.google.ads.mediation.mintegral;

import android.content.Context;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.util.Map;

public class MintegralMediationAdapter {
    public static void a(MintegralMediationAdapter adapter, Map settings, Context context,
                         InitializationCompleteCallback callback) {
    }
}
