// Compile-only stand-in for the Vungle SDK's BaseAdLoader$assetDownloadListener$1 (com.vungle:vungle-ads); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
    }
}
