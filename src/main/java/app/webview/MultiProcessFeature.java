/*
 * Feature gate that also requires FeatureSupport to report MULTI_PROCESS, then asks the WebView
 * statics whether multi-process mode is on.
 */
package app.webview;

import features.FeatureSupport;

import webcompat.WebViewHelper;

public final class MultiProcessFeature extends BaseFeature {
    @Override
    public final boolean isEnabled() {
        if (super.isEnabled() && FeatureSupport.isFeatureSupported("MULTI_PROCESS")) {
            // reading the field forces the helper class to be initialized
            int state = WebViewHelper.state;
            if (WebViewFeatures.multiProcess.isEnabled()) {
                return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
            }
            // If the multiProcess gate is off after the checks above, this throws the exception
            // from WebViewFeatures.unsupported instead of returning false.
            throw WebViewFeatures.unsupported();
        }
        return false;
    }

    public MultiProcessFeature(String name, String featureKey, int i) {
        super(name, featureKey, i);
    }
}
