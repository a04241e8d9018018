/*
 * Implements both AdClosedListener and BannerLoadListener, so one type serves interstitial and
 * banner callbacks. The stored owner is untyped and each kind casts it to the class it expects, so
 * a kind paired with the wrong owner throws ClassCastException on its first callback. A kind not
 * listed in a method falls to default and is ignored: kind 17 does nothing in onAdLoaded, and kind
 * 7 nothing in onAdClosed.
 */
package listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import app.ads.BaseBannerActivity;
import app.ads.interstitial.AdClosedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennora.internet.speed.test.ui.main.MainFragment;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;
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
            case 17:
                // The home screen's change-server card, after its interstitial: the server list.
                ((MainFragment) fragment).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 18:
                // The test screen's result, after the interstitial at the end of a test.
                ((TestmainFragment) fragment).showResult();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 7: {
                // The screen's banner: the loaded view goes into its container.
                BaseBannerActivity activity = (BaseBannerActivity) fragment;
                // bannerLoading is cleared first on both outcomes, whether or not anything ends up
                // shown.
                activity.bannerLoading = false;
                activity.bannerView = activity.bannerAdController.adView;
                FrameLayout container = activity.bannerContainer;
                AdView view = activity.bannerView;
                // adView is also checked for null, so a controller with no view leaves the
                // container as it was, while bannerView is still overwritten with that null.
                if (container != null && view != null) {
                    container.removeAllViews();
                    container.addView(view);
                    container.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onAdFailed() {
        switch (kind) {
            case 7: {
                BaseBannerActivity activity = (BaseBannerActivity) fragment;
                // Failure only hides the container; bannerView keeps whatever it held before.
                activity.bannerLoading = false;
                if (activity.bannerContainer != null) {
                    activity.bannerContainer.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
