// Compile-only stand-in for AppLovin SDK's ImageViewUtils (com.applovin:applovin-sdk); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.k_2;

public class ImageViewUtils {
    public static void e(String url, k_2 sdk, ImageView view, Uri uri) {
    }
}
