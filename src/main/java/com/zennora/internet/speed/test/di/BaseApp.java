/*
 * Application class that applies the saved language before anything else, then installs multidex
 * support on the locale-wrapped context. On creation it builds the ad-services object from the
 * dependency component, at most once, and then publishes the application context in a static
 * field. The component comes from the injector field, which generatedComponent also delegates to.
 * When called, its activity lifecycle callbacks track the current activity and drive two static
 * flags in AdConfig. Ads are paused while an activity is paused and disallowed while the Google
 * Mobile Ads AdActivity is in front.
 */
package com.zennora.internet.speed.test.di;

import prefs.AdPreferences;

import util.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import holder.RepositoryHolder;

import services.AppServices;

import network.InternetConnection;

import app.di.SingletonComponentImpl;
import di.AppComponentBuilder;

import locale.LocaleContextWrapper;

import multidex.DexSupport;

import settings.SettingsStateListener;

import component.GeneratedComponentManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdActivity;

import java.io.File;
import java.util.Locale;

public final class BaseApp extends Application implements Application.ActivityLifecycleCallbacks, GeneratedComponentManager {
    /**
     * Null until onCreate has run, since it is assigned only there; code reading it earlier gets
     * null.
     */
    public static Context appContext;
    public AdPreferences dependencies;
    public boolean paused;
    public boolean resumed;
    public AppServices appOpenManager;
    public boolean initialized = false;
    /**
     * Built with this application instance; generatedComponent delegates to it, and initComponent
     * casts its result to the concrete component type.
     */
    public final SettingsStateListener injector = new SettingsStateListener(new RepositoryHolder(this));
    /**
     * Written on start and resume and cleared only when that same activity is destroyed; it holds
     * a strong reference to the activity in between.
     */
    public Activity currentActivity;
    /** Set by the splash once it has set up ads and Firebase in this process. */
    public boolean adsInitialized;
    /** Set by MainActivity once the app-open observer watches the process lifecycle. */
    public boolean isAppOpenObserverAdded;

    /**
     * Calls super.attachBaseContext first, so the context passed in becomes the base context
     * whatever the multidex outcome; DexSupport.installFrom runs only when the VM lacks built-in
     * multidex support and an ApplicationInfo is available.
     */
    public final void installMultiDex(Context context) {
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        if (DexSupport.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            // A RuntimeException from getApplicationInfo is treated like a missing
            // ApplicationInfo: it is logged and installation is skipped without failing startup.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Uses the APK path and the app's data directory taken from the ApplicationInfo.
            DexSupport.installFrom(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any failure here is rethrown unchecked, so application startup fails; only the
            // cause's message is kept, not the cause itself.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    /**
     * Runs before onCreate. The stored language code becomes the JVM default locale and the locale
     * of a copied configuration. The context built from that configuration, wrapped, is what
     * installMultiDex attaches.
     */
    @Override // android.app.Application, android.content.ContextWrapper
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        String languageCode = new AdPreferences(newBase, 17).getLanguageCode();
        // Built from the raw code alone, so a value such as "fr" gives a language-only locale with
        // no country.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        // Copies the configuration so the incoming context's own configuration object is left
        // unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context contextWithNewLocale = newBase.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(contextWithNewLocale, "createConfigurationContext(...)");
        installMultiDex(new LocaleContextWrapper(contextWithNewLocale));
    }

    /**
     * The initialized flag makes component setup run at most once, but super.onCreate() below runs
     * on every call.
     */
    public final void initComponent() {
        if (!this.initialized) {
            this.initialized = true;
            SingletonComponentImpl appComponent = (SingletonComponentImpl) (AppComponentBuilder) this.injector.generatedComponent();
            // AppServices receives the ad preferences plus the InternetConnection and Handler from
            // the component's providers; dependencies then reads the ad preferences from the
            // component a second time.
            this.appOpenManager = new AppServices(appComponent.getAdPreferences(), (InternetConnection) appComponent.internetConnectionProvider.get(), (Handler) appComponent.handlerProvider.get());
            this.dependencies = appComponent.getAdPreferences();
        }
        super.onCreate();
    }

    @Override // component.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.injector.generatedComponent();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying the current activity clears the reference and re-enables ads with the paused
        // flag reset; an older activity destroyed after a newer one started changes nothing.
        if (activity == this.currentActivity) {
            this.currentActivity = null;
            AdConfig.adsAllowed = true;
            AdConfig.adsPaused = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any activity pausing sets the flag; the next resume clears it.
        AdConfig.adsPaused = true;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdConfig.adsPaused = false;
        this.currentActivity = activity;
        // Ads are disallowed exactly while the resumed activity is the Google Mobile Ads
        // AdActivity and allowed again for any other activity.
        AdConfig.adsAllowed = !(activity instanceof AdActivity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "bundle");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Start applies the same current-activity and AdActivity rules as resume, so they already
        // hold before the activity resumes.
        this.currentActivity = activity;
        AdConfig.adsAllowed = !(activity instanceof AdActivity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * initComponent runs first, including super.onCreate, and only after it returns does
     * appContext become non-null.
     */
    @Override // android.app.Application
    public final void onCreate() {
        initComponent();
        appContext = getApplicationContext();
    }
}
