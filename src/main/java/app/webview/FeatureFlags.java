/*
 * Caches, at class load, the feature strings reported by WebViewGlue.factory.
 */
package app.webview;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureFlags {
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(WebViewGlue.factory.getFeatures()));
}
