/*
 * Handles a banner load for one BannerAdFragment by writing that fragment's fields. Both outcomes
 * clear bannerLoading; success also records the controller's adView as bannerView before anything
 * is shown.
 */
package holders;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import app.ads.BannerAdFragment;
import core.BannerLoadListener;

/** A fragment's banner result: the loaded banner goes into its container, a failure hides it. */
public final class RepositoryHolder implements BannerLoadListener {
    public final BannerAdFragment fragment;

    public RepositoryHolder(BannerAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded() {
        BannerAdFragment f = fragment;
        f.bannerLoading = false;
        AdView view = f.bannerAdController.adView;
        f.bannerView = view;
        FrameLayout container = f.bannerContainer;
        // With no container, the banner is still recorded in bannerView but not placed anywhere.
        if (container != null) {
            // Clearing first means a banner that loads again replaces the old one rather than
            // sitting beside it.
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdFailed() {
        fragment.bannerLoading = false;
        FrameLayout container = fragment.bannerContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
