package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import holders.RepositoryHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment counterpart of {@link BaseBannerActivity}: shows a banner ad in {@link #bannerContainer},
 * loaded through {@link BannerAdController}.
 */
public abstract class BannerAdFragment extends InjectableFragment {
    // Set by inject().
    public BannerAdController bannerAdController;

    /** Container the banner is shown in; hidden and emptied when no banner should be shown. */
    public FrameLayout bannerContainer;

    /** Whether a banner is wanted on this screen; also passed on with the banner request. */
    public boolean bannerRequested;

    // No banner is requested while false.
    public boolean active;
    public AdView bannerView;
    public boolean bannerLoading;

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume checks again whether a banner should be shown or requested.
        loadBannerAd();

        AdView view = bannerView;
        if (view != null) {
            view.resume();
        }
    }

    @Override
    public final void onPause() {
        AdView view = bannerView;
        if (view != null) {
            view.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Destroyed and cleared before super, so no later lifecycle call touches it.
        AdView view = bannerView;
        if (view != null) {
            view.destroy();
        }

        bannerView = null;
        super.onDestroy();
    }

    public final void loadBannerAd() {
        if (active) {
            FrameLayout container = bannerContainer;
            // Any reason not to show a banner hides and empties the container.
            if (container == null || !bannerRequested || getAdFreeState().isAdFree() || !getAdPermission().allowsAds()) {
                FrameLayout c = bannerContainer;
                if (c != null) {
                    c.setVisibility(View.GONE);
                    c.removeAllViews();
                }
                return;
            }

            FrameLayout container2 = bannerContainer;
            // One banner at a time: no request while a view exists or a load is pending.
            if (container2 == null || bannerView != null || bannerLoading) {
                return;
            }

            bannerLoading = true;
            BannerAdController controller = bannerAdController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
                throw null;
            }

            // Set before loadBanner so the load's result reaches this fragment.
            controller.listener = new RepositoryHolder(this);
            BannerAdController controller2 = bannerAdController;
            if (controller2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
                throw null;
            }

            // The banner is loaded against the host activity, not the fragment.
            controller2.loadBanner(getHostActivity(), bannerRequested, container2);
        }
    }
}
