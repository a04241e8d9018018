/*
 * Runs the language picker screen, reached either from the splash flow or from inside the app.
 * onCreate reads the "fromSplash" extra and the stored language, then fills a RecyclerView with
 * the entries from EntryRepository. It also shows the language native ad, and preloads the
 * onboarding native ad when reached from the splash flow. When launched from the splash, leaving
 * goes through navigateNext: it opens MainActivity once the "isOnBoardingShow" preference is true,
 * otherwise OnBoardingActivity, and then finishes. Otherwise leaving just finishes.
 * injectDependencies copies the preference, connection, handler and interstitial objects from the
 * singleton component, guarded by isInjected.
 */
package com.zennora.internet.speed.test.ui.language;

import kotlin.Lazy;
import kotlin.LazyKt;
import util.AnalyticsLogger;

import network.InternetConnection;

import app.adapter.ItemSelectAdapter;
import app.ads.ComponentInjector;
import app.ads.interstitial.InterstitialAdManager;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.dispatch.SelectionListener;
import app.dispatch.SwitchCallable;
import app.ui.ads.NativeAdInflater;

import base.BaseActivity;
import databinding.LanguageBinding;
import languageui.NavigationClickListener;
import languageui.ComponentHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.onboarding.OnBoardingActivity;

import storage.EntryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivity extends BaseActivity {
    public static final int INITIAL_POSITION = 0;
    /**
     * Built by SwitchCallable on its first getValue, which onCreate triggers for setContentView;
     * every later read returns that same binding object.
     */
    public final Lazy binding;
    public ItemSelectAdapter mLanguageAdapter;
    
    /**
     * Starts as "en" and is replaced in onCreate by the language held in the ad preferences.
     */
    public String selectedLanguage;
    /**
     * Stays false unless the launching intent carries a true "fromSplash" extra; it decides
     * whether leaving moves on to the next screen or only closes this one.
     */
    public boolean isFromSplash;
    public boolean isInjected = false;

    public LanguageActivity() {
        // Registered in the constructor so the listener runs when the activity's context becomes
        // available during creation.
        addOnContextAvailableListener(new ComponentInjector(this, 2));
        this.binding = LazyKt.lazy(new SwitchCallable(this, 11));
        this.selectedLanguage = "en";
    }

    @Override
    public final void handleBackPress() {
        // In the splash flow, back continues to the next screen instead of returning to the
        // splash.
        if (this.isFromSplash) {
            this.navigateNext();
        } else {
            this.finish();
        }
    }

    @Override
    public final void injectDependencies() {
        // Fill the injected fields from the application component only once.
        if (!this.isInjected) {
            this.isInjected = true;

            // The component from getComponent must be an ActivityComponentImpl; any other type
            // fails here with ClassCastException.
            SingletonComponentImpl component = ((ActivityComponentImpl) (ComponentHolder) this.getComponent()).singletonComponent;

            this.appPreferences = component.createRouter();
            this.internetConnection = (InternetConnection) component.internetConnectionProvider.get();
            this.handler = (Handler) component.handlerProvider.get();
            this.interstitialAdManager = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
        }
    }

    public final void navigateNext() {
        if (!this.isFromSplash) {
            this.finish();
            return;
        }

        // A missing key reads as false, so a first run goes to OnBoardingActivity; once the flag
        // is stored as true, the same call opens MainActivity.
        boolean onBoardingShown = this.getAdPreferences().getPrefs().getBoolean("isOnBoardingShow", false);
        Class clazz;
        if (onBoardingShown) {
            clazz = MainActivity.class;
        } else {
            clazz = OnBoardingActivity.class;
        }
        this.startActivity(new Intent(this.getActivityContext(), clazz));
        // Finishing after starting the next screen removes this one from the back stack, so back
        // from there does not return here.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((LanguageBinding) this.binding.getValue()).root);
        AnalyticsLogger.logEvent("Language_Screen_Launch");
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                this.isFromSplash = extras.getBoolean("fromSplash");
            }
        }

        // Overwrites the constructor's "en" default before the adapter is built.
        this.selectedLanguage = this.getAdPreferences().getLanguage();

        // The adapter receives the same preferences object and a SelectionListener bound to this
        // activity.
        this.mLanguageAdapter = new ItemSelectAdapter(this.getActivityContext(), this.getAdPreferences(), new SelectionListener(this, 6));

        LanguageBinding binding = (LanguageBinding) this.binding.getValue();

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));

        Activity activity2 = this.getActivityContext();
        String adUnit = this.getString(R.string.language_native);
        Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");

        NativeAdInflater.showNativeAd(activity2, adUnit, binding.adContainer, true, this.getAdPreferences(), "Language", this.getAdListener());

        // The onboarding native ad is preloaded only in the splash flow, where onboarding can
        // follow.
        if (this.isFromSplash) {
            Activity activity3 = this.getActivityContext();
            String adUnit2 = this.getString(R.string.onboarding_native);
            Intrinsics.checkNotNullExpressionValue(adUnit2, "getString(...)");

            NativeAdInflater.preloadNativeAd(activity3, adUnit2, this.getAdPreferences(), "Onboarding", this.getAdListener());
        }

        RecyclerView recyclerView = binding.languageList;
        recyclerView.setHasFixedSize(true);
        this.getActivityContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemSelectAdapter adapter = this.mLanguageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLanguageAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        ListAdapter adapter2 = this.mLanguageAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLanguageAdapter");
            throw null;
        }

        // The list is submitted only after the adapter is attached to the RecyclerView, so the
        // entries go straight to the visible list.
        adapter2.submitList(EntryRepository.getLanguages());

        binding.doneButton.setOnClickListener(new NavigationClickListener(this, 1));
    }
}
