/*
 * Each onStart calls showAdIfAvailable, which shows the held ad or, when it can't, falls back to
 * loadAd. The load callback fills ad and clears loading. Showing hands this instance to a
 * FullScreenAdCallback of kind 1. The constructor leaves application unset, and until something
 * assigns it, nothing loads or shows.
 */
package services;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.FullScreenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.di.BaseApp;

import network.InternetConnection;
import prefs.AdPreferences;
import util.AdConfig;

/**
 * The app-open ad shown when the app comes back to the foreground (openads.OpenAdController):
 * MainActivity adds it to the process lifecycle. One ad is kept loaded; it shows on the current
 * activity unless another full-screen ad is up, and the next one loads once it is dismissed.
 */
public final class AppServices implements DefaultLifecycleObserver {
    public final AdPreferences adPreferences;
    public final InternetConnection internetConnection;
    public final Handler handler;
    /**
     * While this is null, loadAd returns at once and showAdIfAvailable finds no activity, so no ad
     * ever loads or shows.
     */
    public Application application;
    /** The loaded ad, until it is shown. */
    public AppOpenAd ad;
    /**
     * True from the load request until either callback runs, so a second request cannot start in
     * that gap.
     */
    public boolean loading;

    public AppServices(AdPreferences adPreferences, InternetConnection internetConnection, Handler handler) {
        this.adPreferences = adPreferences;
        this.internetConnection = internetConnection;
        this.handler = handler;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        showAdIfAvailable();
    }

    public final void showAdIfAvailable() {
        // A null application, or one that is not a BaseApp, yields no activity, which leads to
        // loadAd instead of showing.
        Activity activity = application instanceof BaseApp ? ((BaseApp) application).currentActivity : null;
        AppOpenAd openAd = ad;
        // Any failed condition leads to loadAd, which itself returns while an ad is held. For
        // example, a held ad with no current activity is kept for the next start.
        if (openAd == null || activity == null || AdConfig.isAdShowing || !AdConfig.adsAllowed
                || adPreferences.isAdFree()) {
            loadAd();
            return;
        }
        openAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        openAd.show(activity);
    }

    /** Only one ad is held or loading at a time, and none for ad-free users or offline. */
    public final void loadAd() {
        // Nothing here retries. After a skipped or failed request, the next onStart or
        // onAdFinished is what tries again.
        if (application == null || ad != null || loading || adPreferences.isAdFree()
                || !internetConnection.isConnected()) {
            return;
        }
        loading = true;
        // The ad unit id comes from the splash_app_open string resource.
        AppOpenAd.load(application, application.getString(R.string.splash_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd loaded) {
                        loading = false;
                        ad = loaded;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves ad null, so the next start's showAdIfAvailable
                        // falls through to loadAd and asks again.
                        loading = false;
                    }
                });
    }

    /** After a dismissal: the next ad loads for the next return. */
    public final void onAdFinished() {
        loadAd();
    }
}
