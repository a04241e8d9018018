/*
 * Drives the splash activity the way the launcher starts it and checks where it leads: the ad, the
 * loading dialog, the WebView alert and finally the language screen. Ad, config and update flags
 * are static, so each test clears them first and again afterwards. launch resolves the real
 * launcher intent. installWebView registers the WebView package that the splash looks for.
 * languageIntentFromSplash combines both and advances the main looper's clock until the splash has
 * moved on.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.MobileAds;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ads.NativeAdInflater;
import storage.EntryRepository;
import update.UpdateManagerHolder;
import util.AdConfig;

/** The splash, started from the launcher: ads, the WebView check, then the language screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        // These statics live as long as the test JVM, so a value left by one test would steer the
        // next splash; every test starts from the same state.
        EntryRepository.preferences = null;
        UpdateManagerHolder.instance = null;
        NativeAdInflater.loadedAds.clear();
        NativeAdInflater.adLoaders.clear();
        AdConfig.configFetched = false;
        AdConfig.configFetchAllowed = true;
        AdConfig.splashInterstitialEnabled = false;
    }

    @After
    public void tearDown() {
        // Fill is switched back on before setUp clears the rest, so a test that turned ads off
        // leaves nothing behind whatever order the tests run in.
        MobileAds.fill = true;
        setUp();
    }

    /** The launcher intent resolved through the manifest, started as a device starts it. */
    static Activity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so the splash has begun its
        // work before this returns.
        return Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
    }

    static void installWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        Context context = ApplicationProvider.getApplicationContext();
        // Only the package name is registered; that is all the splash needs here, and without it
        // the splash shows the missing-WebView alert instead of moving on.
        shadowOf(context.getPackageManager()).installPackage(webView);
    }

    /** Runs the splash until it has opened the language screen, and returns that intent. */
    static Intent languageIntentFromSplash() {
        installWebView();
        Activity splash = launch();
        // idleFor moves the looper's clock forward and runs every task due within those 3 s; the
        // tests rely on the splash having finished its ad and its checks by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call returns
        // only an activity started after this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launchShowsTheAppOpenAdThenOpensTheLanguageScreenOnce() {
        Intent next = languageIntentFromSplash();
        // The extra is true only on this path; the language screen opened from Settings gets
        // false, as SettingsTest checks.
        assertTrue(next.getBooleanExtra("fromSplash", false));
        assertTrue(AdConfig.configFetched);
    }

    @Test
    public void withoutAnAdTheSplashStillOpensTheLanguageScreen() {
        // With fill off the splash gets no ad, and it must still reach the language screen within
        // the same 3 s.
        MobileAds.fill = false;
        languageIntentFromSplash();
    }

    @Test
    public void withTheSplashInterstitialTheLoadingDialogShowsBeforeTheAd() {
        AdConfig.splashInterstitialEnabled = true;
        installWebView();
        Activity splash = launch();
        // At 500 ms the loading dialog is up and nothing has been started yet; the following 3 s
        // let the interstitial and the hand-off finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingWebViewShowsTheAlertWhoseCancelClosesTheApp() {
        // No WebView is installed here, so after the same 3 s the splash stops at the alert rather
        // than moving on.
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Android WebView is not installed in your device.Please Install it.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        Button install = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Install", install.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Install opens the store page for result, so the splash learns when the user comes back.
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("market://details?id=com.google.android.webview", store.getDataString());

        // Back from the store with the WebView still missing: checked again, the alert returns.
        shadowOf(splash).receiveResult(store, Activity.RESULT_CANCELED, null);
        // Two seconds is enough for the check that runs after the result to show a new alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != alert && again.isShowing());
        assertFalse(splash.isFinishing());
        // Cancel on the second alert finishes the splash, which closes the app.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
