// Compile-only stand-in for the Vungle SDK's AssetDownloadListener (com.vungle:vungle-ads); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
