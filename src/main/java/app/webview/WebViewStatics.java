/*
 * Static pass-throughs to platform WebView and TracingController calls; most forward their
 * arguments directly and return the framework's result.
 */
package app.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import errors.Unreachable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webcompat.TraceSettings;

public abstract class WebViewStatics {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        // Returns the looper of the thread the given WebView was created on.
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(@NonNull String str) {
        // The platform requires this before the first WebView is created in the process.
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(@NonNull TracingController tracingController, @NonNull TraceSettings config) {
        // Unreachable.fail is called first; the throw null after it ends the method even if fail
        // returns, because throwing null raises NullPointerException.
        Unreachable.fail();
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        // Returns the platform's boolean result from stopping the trace, passing the stream and
        // executor through unchanged.
        return tracingController.stop(outputStream, executor);
    }
}
