package listeners;

import app.ads.interstitial.AdClosedListener;
import core.BannerLoadListener;

/**
 * One listener for several owners, picked by kind: it continues the owner's flow once an
 * interstitial has closed (or was skipped), or shows the owner's banner once it has loaded.
 */
public final class AdCloseListener implements AdClosedListener, BannerLoadListener {
    public final Object fragment;
    public final int kind;

    public AdCloseListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public final void onAdFailed() {
        switch (kind) {
            default:
                break;
        }
    }
}
