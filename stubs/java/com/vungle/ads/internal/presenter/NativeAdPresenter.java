// Compile-only stand-in for the Vungle SDK's NativeAdPresenter (com.vungle:vungle-ads); named only by
// the default kind of app.callbacks.DialogClickListener, which the app never creates.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) {
    }
}
