/*
 * Base activity that manages one banner ad across its lifecycle. The constructor registers a
 * ComponentInjector with kind 0, so inject() runs once a context exists and fills the
 * dependencies, bannerAdController among them, from the singleton component. onResume calls
 * loadBannerAd, which either hides and empties bannerContainer or starts one load through the
 * controller. The bannerView and bannerLoading checks keep a second request from starting, and the
 * AdView in bannerView follows the activity's resume, pause and destroy.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import app.ads.interstitial.InterstitialAdManager;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import base.BaseActivity;
import listeners.AdCloseListener;
import network.InternetConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for activities that show a banner ad in {@link #bannerContainer}, loaded through
 * {@link BannerAdController}. Dependencies are injected from {@link #inject()} once the context is available.
 */
public abstract class BaseBannerActivity extends BaseActivity {

    /**
     * No context exists yet at construction, so injection is deferred to the context-available
     * callback.
     */
    public BaseBannerActivity() {
        addOnContextAvailableListener(new ComponentInjector(this, 0));
    }

    public BannerAdController bannerAdController;

    /** Container the banner is shown in; hidden and emptied when no banner should be shown. */
    public FrameLayout bannerContainer;

    /** Whether a banner is wanted on this screen; also passed on with the banner request. */
    public boolean bannerRequested;

    /** No banner is requested while false. */
    public boolean active;
    /**
     * Makes inject() run once; later calls, from the listener or elsewhere, change nothing.
     */
    public boolean injected = false;
    public AdView bannerView;
    public boolean bannerLoading;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl component =
                    ((ActivityComponentImpl) (BaseBannerActivityInjector) generatedComponent()).singletonComponent;
            this.appPreferences = component.analyticsLogger();
            this.internetConnection = (InternetConnection) component.internetConnectionProvider.get();
            this.handler = (Handler) component.handlerProvider.get();
            this.interstitialAdManager = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
            this.bannerAdController = (BannerAdController) component.bannerAdControllerProvider.get();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load attempt comes first; if a banner already exists, loadBannerAd returns at the
        // bannerView check and only the resume below takes effect.
        loadBannerAd();
        AdView adView = bannerView;
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        AdView adView = bannerView;
        if (adView != null) {
            adView.pause();
        }
        // The banner is paused before the base class pauses.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdView adView = bannerView;
        if (adView != null) {
            adView.destroy();
        }
        // Dropping the reference means no later lifecycle call reaches the destroyed view.
        bannerView = null;
        super.onDestroy();
    }

    public final void loadBannerAd() {
        // While inactive, the container is left exactly as it is, neither hidden nor loaded.
        if (active) {
            FrameLayout container = bannerContainer;
            // Any one condition hides the banner: for example, with bannerRequested true but an
            // ad-free state, the container is set GONE and emptied.
            if (container == null || !bannerRequested || getAdFreeState().isAdFree() || !getAdPermission().allowsAds()) {
                FrameLayout c = bannerContainer;
                if (c != null) {
                    c.setVisibility(View.GONE);
                    c.removeAllViews();
                }
                return;
            }
            FrameLayout container2 = bannerContainer;
            // A shown banner or a load in progress ends here, so repeated onResume calls do not
            // stack requests.
            if (container2 == null || bannerView != null || bannerLoading) {
                return;
            }
            // Set before loadBanner, so a call that re-enters during the request returns at the
            // check above.
            bannerLoading = true;
            BannerAdController controller = bannerAdController;
            // Throws UninitializedPropertyAccessException if inject() has not yet set the
            // controller; the throw null is never reached.
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
                throw null;
            }
            // The controller holds one listener, so each request replaces it and only the latest
            // requester gets the result.
            controller.listener = new AdCloseListener(this, 7);
            BannerAdController controller2 = bannerAdController;
            if (controller2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
                throw null;
            }
            controller2.loadBanner(this, bannerRequested, container2);
        }
    }
}
