// Compile-only stand-in for the Vungle SDK's MraidJsLoader$downloadJs$1$2 (com.vungle:vungle-ads); named only by
// a kind of app.dispatch2.TaskRunnable, which the app never creates.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    public static void b(File file, File dir, AdPayload payload, File target) {
    }

    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {
    }
}
