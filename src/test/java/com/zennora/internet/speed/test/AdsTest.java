/*
 * Robolectric tests that drive the real screens from a launcher intent through splash, language
 * and main, then check ad views, dialogs, a saved counter and logged event names. Each test reuses
 * SplashTest's setUp and tearDown, resets the process lifecycle owner, and moves the main looper's
 * clock by hand so that timed ad steps happen at known points. next advances from one screen to
 * the following one the way the system would.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennora.internet.speed.test.di.BaseApp;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;
import com.zennora.internet.speed.test.ui.main.MainFragment;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import prefs.AdPreferences;
import util.AdConfig;
import util.AnalyticsLogger;

/** Ads on the screens a user goes through: banner and native with and without fill, offline, ad-free, app-open. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final SplashTest splash = new SplashTest();
    /**
     * Replaced by launch and by next, so it always names the screen in front. launch must run
     * before next or backgroundAndReturn.
     */
    private ActivityController<? extends Activity> screen;

    /**
     * A device starts the app in a new process, whose startup provider ties ProcessLifecycleOwner to
     * the application; the run keeps one owner for every test, so its state and observers go first.
     */
    private static ProcessLifecycleOwner newProcessLifecycle() {
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Zero counters with pauseSent and stopSent both true describe a process whose activities
        // have all stopped, so the next activity start dispatches ON_START again.
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        return process;
    }

    @Before
    public void setUp() {
        splash.setUp();
        AnalyticsLogger.events.clear();
        newProcessLifecycle();
        // init ties the fresh owner to this test's application, as the startup provider does on a
        // device.
        ReflectionHelpers.callStaticMethod(ProcessLifecycleOwner.class, "init$lifecycle_process_release",
                ClassParameter.from(Context.class, ApplicationProvider.getApplicationContext()));
    }

    @After
    public void tearDown() {
        splash.tearDown();
        newProcessLifecycle();
        // isAdShowing is static and outlives the test. A test that ended with an ad up would
        // otherwise start the next test with it still true.
        AdConfig.isAdShowing = false;
        AnalyticsLogger.events.clear();
    }

    private static void idleFor(long millis) {
        // Runs every main-looper task that falls due within the given time while advancing the
        // clock, so delayed posts fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AdPreferences prefs() {
        return new AdPreferences(ApplicationProvider.getApplicationContext(), 17);
    }

    /** From the launcher: the splash runs (its own app-open ad included) until it opens the language screen. */
    private Activity launch() {
        SplashTest.installWebView();
        Context context = ApplicationProvider.getApplicationContext();
        screen = Robolectric.buildActivity(FullscreenActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        // 3000 ms of looper time must cover every delay the splash posts; if a delay were longer,
        // next would find no started activity.
        idleFor(3000);
        return screen.get();
    }

    /** The screen the current one opened; the finished one goes as the system ends it. */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        // Fails at once if the current screen started a different class. A null intent, meaning
        // nothing was started, throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Same order as the system: the old screen pauses, the new one is created through resumed,
        // and then the old one stops and is destroyed.
        screen.pause();
        ActivityController<T> to = Robolectric.buildActivity(type, intent).setup();
        screen.stop().destroy();
        screen = to;
        idleFor(0);
        return to.get();
    }

    /** Splash, language screen (Done), main screen, as on a later start. */
    private MainActivity mainScreen() {
        prefs().getPrefs().edit().putBoolean("isOnBoardingShow", true).apply();
        launch();
        next(LanguageActivity.class).findViewById(R.id.doneButton).performClick();
        return next(MainActivity.class);
    }

    private void backgroundAndReturn(long awayMillis) {
        // ProcessLifecycleOwner reports the move to the background only after a short delay of its
        // own, so awayMillis must outlast that delay for the return to count as coming back to the
        // foreground.
        screen.pause().stop();
        idleFor(awayMillis);
        screen.restart().resume();
        idleFor(0);
    }

    private static MainFragment home(MainActivity main) {
        // The nav host is the primary navigation fragment, and the home fragment is its first
        // child.
        return (MainFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
    }

    private static int count(String event) {
        // Counts exact repeats in the shared event list, which setUp cleared, so only this test's
        // events are counted.
        return Collections.frequency(AnalyticsLogger.events, event);
    }

    private static ViewGroup splashBanner(Activity splash) {
        // The splash and language screens both use the id adContainer for their ad slot.
        return splash.findViewById(R.id.adContainer);
    }

    private static ViewGroup nativeHolder(Activity language) {
        return language.findViewById(R.id.adContainer);
    }

    @Test
    public void withFillTheSplashBannerAndTheLanguageNativeAdShow() {
        ViewGroup banner = splashBanner(launch());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The AdView's own first child is a text view that carries the filled ad's text.
        assertEquals("Test banner ad", ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getText().toString());

        ViewGroup holder = nativeHolder(next(LanguageActivity.class));
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals("Test native ad", ((TextView) holder.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void withoutFillTheBannerIsHiddenAndTheNativeHolderStaysEmpty() {
        MobileAds.fill = false;
        assertEquals(View.GONE, splashBanner(launch()).getVisibility());
        // Without fill, the native holder keeps its visibility but gets no children; offline, by
        // contrast, it is hidden.
        assertEquals(0, nativeHolder(next(LanguageActivity.class)).getChildCount());
    }

    @Test
    public void offlineTheBannerAndTheNativeAdAreHidden() {
        Context context = ApplicationProvider.getApplicationContext();
        // A null active network makes the device look offline to the ConnectivityManager.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, splashBanner(launch()).getVisibility());
        assertEquals(View.GONE, nativeHolder(next(LanguageActivity.class)).getVisibility());
    }

    @Test
    public void adFreeHidesEveryAd() {
        // Both flags are written before launch: ad-free so that no ad loads from the first screen
        // on, and onboarding so that the path ends at main.
        prefs().getPrefs().edit().putBoolean(AdPreferences.KEY_AD_FREE, true).apply();
        prefs().getPrefs().edit().putBoolean("isOnBoardingShow", true).apply();
        assertEquals(View.GONE, splashBanner(launch()).getVisibility());
        LanguageActivity language = next(LanguageActivity.class);
        assertEquals(View.GONE, nativeHolder(language).getVisibility());
        language.findViewById(R.id.doneButton).performClick();
        MainActivity main = next(MainActivity.class);

        // The change-server card opens the server list at once, twice: no interstitial loads or shows.
        MainFragment home = home(main);
        // Each pass collapses the sheet first, so the expanded state checked after the click comes
        // from that click.
        for (int click = 0; click < 2; click++) {
            home.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            main.findViewById(R.id.ipLocationCard).performClick();
            idleFor(3000);
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.bottomSheetBehavior.getState());
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNull(main.interstitialAdManager.interstitialAd);

        // A one-second absence is long enough to bring the app-open ad in the next test; with
        // ad-free on, both its event count and its loaded ad must stay empty.
        backgroundAndReturn(1000);
        idleFor(2000);
        assertEquals(0, count("Open_Other_showed_content"));
        assertNull(((BaseApp) ApplicationProvider.getApplicationContext()).appOpenManager.ad);
    }

    @Test
    public void appOpenAdShowsOnceOnReturnButNotOverTheChangeServerInterstitial() {
        MainActivity main = mainScreen();
        MainFragment home = home(main);
        View card = main.findViewById(R.id.ipLocationCard);
        // The first change loads the interstitial; the second shows it after the loading dialog.
        card.performClick();
        idleFor(0);
        home.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        card.performClick();
        // The loading dialog is already up when the click returns, before any looper time passes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One second matches loadingDelaySeconds, after which the dialog closes and the
        // interstitial shows.
        idleFor(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, count("Inter_Server Change_show_click"));
        // 0 rather than the -1 fallback shows that the count key was written back to zero when the
        // interstitial showed.
        assertEquals(0, prefs().getPrefs().getInt("Interstitial_CHANGE_TEST_SERVER_COUNT", -1));

        // Away and back while the interstitial is up: no app-open ad on top of it.
        backgroundAndReturn(800);
        idleFor(1000);
        assertEquals(0, count("Open_Other_showed_content"));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.bottomSheetBehavior.getState());

        // This return comes with no full-screen ad up, so the app-open ad shows at once and
        // isAdShowing is true before any idling.
        backgroundAndReturn(1000);
        assertTrue(AdConfig.isAdShowing);
        idleFor(1000);
        assertFalse(AdConfig.isAdShowing);
        assertEquals(1, count("Open_Other_showed_content"));
        assertEquals(1, count("Open_Other_Dismissed_content"));
    }
}
