/*
 * Runs the first-launch walkthrough. It inflates a lazily built view binding, logs a launch event,
 * loads a native ad into the ad container, and fills a view pager with three picture-and-text
 * pages linked to a dots indicator. Taps on skip and next go to OnBoardingClickListener instances
 * that differ only by the codes 0 and 1. Dependencies are set in injectDependencies, reached
 * through the listener the constructor registers. finishOnboarding stores a shown flag in shared
 * preferences, then opens MainActivity and closes this screen.
 */
package com.zennora.internet.speed.test.ui.onboarding;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.AnalyticsLogger;

import app.dispatch.SwitchCallable;

import providers.AdapterProvider;

import helpers.DotsIndicatorAttacher;

import app.adapter.IconTextAdapter;

import network.InternetConnection;

import app.ads.ComponentInjector;

import app.ads.interstitial.InterstitialAdManager;

import app.ui.ads.NativeAdInflater;

import base.BaseActivity;

import databinding.OnBoardingScreenBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.MainActivity;

import java.util.ArrayList;

import entries.IconEntry;
import onboard.OnBoardingClickListener;
import onboard.OnBoardingComponent;

public final class OnBoardingActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Guards injectDependencies so the singleton lookups and field assignments run once, even if
     * the method is reached more than once.
     */
    public boolean injected = false;
    /**
     * Both delegates build their value on the first getValue and return that same instance
     * afterwards, so the repeated calls in onCreate share one binding and one adapter.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new SwitchCallable(this, 15));
    public final Lazy adapter$delegate = LazyKt.lazy(new AdapterProvider(8));

    public OnBoardingActivity() {
        // Registered in the constructor, before the activity has a context; the listener runs once
        // a context becomes available.
        addOnContextAvailableListener(new ComponentInjector(this, 3));
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // Reaches the singleton graph through the generated component; the casts throw
            // ClassCastException if generatedComponent() returns some other type.
            SingletonComponentImpl appComponent = ((ActivityComponentImpl) (OnBoardingComponent) generatedComponent()).singletonComponent;
            this.appPreferences = appComponent.appPreferences();
            this.internetConnection = (InternetConnection) appComponent.internetConnectionProvider.get();
            this.handler = (Handler) appComponent.handlerProvider.get();
            this.interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((OnBoardingScreenBinding) binding$delegate.getValue()).root);

        AnalyticsLogger.logEvent("OnBoarding_Screen_Launch");

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // the value is read but not used
                bundle.getBoolean("fromSplash");
            }
        }

        OnBoardingScreenBinding binding = (OnBoardingScreenBinding) binding$delegate.getValue();
        // The ad goes into the binding's adContainer with the tag "OnBoarding", using the stored
        // preferences and connection that injection set.
        NativeAdInflater.showNativeAd(asActivity(), getString(R.string.onboarding_native),
                binding.adContainer, true, getAppPreferences(), "OnBoarding",
                getInternetConnection());
        binding.skipButton.setOnClickListener(new OnBoardingClickListener(this, 0));

        binding.viewPager.setAdapter((IconTextAdapter) adapter$delegate.getValue());

        new DotsIndicatorAttacher(0).setup(binding.dotsIndicator, binding.viewPager);

        Context context = asActivity();
        // Pages appear in the order they are added, and each title and description is resolved
        // from string resources at this point.
        ArrayList<IconEntry> entries = new ArrayList<>();
        entries.add(new IconEntry(R.drawable.onboarding_1, context.getString(R.string.onboarding_title_1), context.getString(R.string.onboarding_desc_1)));
        entries.add(new IconEntry(R.drawable.onboarding_2, context.getString(R.string.onboarding_title_2), context.getString(R.string.onboarding_desc_2)));
        entries.add(new IconEntry(R.drawable.onboarding_3, context.getString(R.string.onboarding_title_3), context.getString(R.string.onboarding_desc_3)));
        ((IconTextAdapter) adapter$delegate.getValue()).submitList(entries);

        binding.nextButton.setOnClickListener(new OnBoardingClickListener(this, 1));
    }

    @Override
    public final void finishOnboarding() {
        // apply() writes the flag in the background, so the startActivity call below does not wait
        // for disk; in-memory reads already see true.
        SharedPreferences.Editor editor = getAppPreferences().sharedPreferences().edit();
        editor.putBoolean("isOnBoardingShow", true);
        editor.apply();

        // finish() removes this activity from the back stack, so pressing back in MainActivity
        // does not return to onboarding.
        startActivity(new Intent(asActivity(), MainActivity.class));
        finish();
    }
}
