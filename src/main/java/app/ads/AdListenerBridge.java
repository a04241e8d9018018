/*
 * Routes ads SDK callbacks to one of two receivers, chosen by kind: 0 for a banner loaded by
 * BannerAdController, any other value for a mediation adapter that reports to a
 * MediationNativeListener. On the banner path, load success and failure are written into the
 * controller's completed and adView fields before its BannerLoadListener is told. On the mediation
 * path, failure, click, close, impression and open events are forwarded with the adapter as first
 * argument, and zza turns a loaded native ad into a mapper. target and listener hold different
 * types per kind, so each cast depends on kind; zza, zzb and zzc cast to the mediation types
 * without checking it.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbhi;

import core.BannerLoadListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerBridge extends AdListener
        implements zzi, zzg, zzf {

    /**
     * The banner constructor sets 0 and the mediation one sets 1, and every check tests only kind
     * != 0.
     */
    public final int kind;
    public final Object target;   // AbstractAdViewAdapter or BannerAdController
    public final Object listener; // MediationNativeListener or the banner AdView

    // Mediation (native)
    public AdListenerBridge(AbstractAdViewAdapter target, MediationNativeListener listener) {
        this.kind = 1;
        this.target = target;
        this.listener = listener;
    }

    // Banner
    public AdListenerBridge(BannerAdController bannerAdController, AdView targetView) {
        super();
        this.kind = 0;
        this.target = bannerAdController;
        this.listener = targetView;
    }

    private final void noOp() {
    }

    @Override
    public final void onAdLoaded() {
        // Mediation bridges skip this callback; their listener's onAdLoaded is called from zza
        // instead.
        if (this.kind != 0) {
            return;
        }

        super.onAdLoaded();
        BannerAdController controller = (BannerAdController) this.target;
        // The controller's state is updated before its listener runs, so a listener that reads
        // completed or adView sees the finished load.
        controller.completed = true;
        AdView targetView = (AdView) this.listener;
        controller.adView = targetView;
        // Replacing the view's listener detaches this bridge, so later callbacks from that view
        // reach neither this bridge nor the controller.
        targetView.setAdListener(new EmptyAdListener());
        BannerLoadListener listener = controller.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Mediation failures skip the null check below and pass loadAdError on unchanged.
        if (this.kind != 0) {
            ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.target, loadAdError);
            return;
        }

        // Throws if loadAdError is null, before any controller state changes.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        BannerAdController controller = (BannerAdController) this.target;
        controller.completed = true;
        // A failed load leaves the controller without a view even if one was set earlier.
        controller.adView = null;
        BannerLoadListener listener = controller.listener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdClicked() {
        // On the banner path, clicks, closes, impressions and opens reach only the base
        // AdListener; the controller is not told.
        if (this.kind != 0) {
            ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.target);
        } else {
            super.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (this.kind != 0) {
            ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
        } else {
            super.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        if (this.kind != 0) {
            ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.target);
        } else {
            super.onAdImpression();
        }
    }

    @Override
    public void onAdOpened() {
        if (this.kind != 0) {
            ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
        } else {
            super.onAdOpened();
        }
    }

    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        // Copies each field of the loaded ad into a new a_2 mapper, marks impression recording and
        // click handling as overridden, and hands the mapper with the adapter to the mediation
        // listener; no field is null-checked here.
        com.google.ads.mediation.a_2 unifiedNativeAdMapper = new com.google.ads.mediation.a_2();
        unifiedNativeAdMapper.setHeadline(unifiedNativeAd.zzh());
        unifiedNativeAdMapper.setImages(unifiedNativeAd.zzk());
        unifiedNativeAdMapper.setBody(unifiedNativeAd.zzf());
        unifiedNativeAdMapper.setIcon(unifiedNativeAd.zzb());
        unifiedNativeAdMapper.setCallToAction(unifiedNativeAd.zzg());
        unifiedNativeAdMapper.setAdvertiser(unifiedNativeAd.zze());
        unifiedNativeAdMapper.setStarRating(unifiedNativeAd.zzc());
        unifiedNativeAdMapper.setStore(unifiedNativeAd.zzj());
        unifiedNativeAdMapper.setPrice(unifiedNativeAd.zzi());
        unifiedNativeAdMapper.zzd(unifiedNativeAd.zzd());
        unifiedNativeAdMapper.setOverrideImpressionRecording(true);
        unifiedNativeAdMapper.setOverrideClickHandling(true);
        unifiedNativeAdMapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.target, unifiedNativeAdMapper);
    }

    /**
     * Passes the zzbhi and string unchanged to the listener's zze, with the adapter prepended.
     */
    @Override
    public void zzb(zzbhi zzbhiVar, String s) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.target, zzbhiVar, s);
    }

    /**
     * Same forwarding as zzb, to the listener's zzd.
     */
    @Override
    public void zzc(zzbhi zzbhiVar) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.target, zzbhiVar);
    }
}
