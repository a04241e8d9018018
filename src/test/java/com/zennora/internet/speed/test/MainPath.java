/*
 * Static helpers for tests that need the main screen as it is reached on a later start. openMain
 * marks onboarding as seen, opens the language screen with the splash intent, presses Done, and
 * builds MainActivity from the intent that Done started. openTab then clicks a bottom-bar item and
 * checks the destination. Callers must call reset before and after each test.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import prefs.AdPreferences;

/** The way a user reaches a bottom-bar tab on a later start: launcher, splash, language Done, main, tab. */
public final class MainPath {
    /**
     * One instance is shared by every caller and is used only for its tearDown.
     */
    private static final SplashTest SPLASH = new SplashTest();

    /** Resets what the start screens keep in static fields (call before and after each test). */
    public static void reset() {
        SPLASH.tearDown();
    }

    public static ActivityController<MainActivity> openMain() {
        // With onboarding marked as seen, Done leads to the main screen rather than to onboarding.
        new AdPreferences(ApplicationProvider.getApplicationContext(), 17).getPrefs().edit()
                .putBoolean("isOnBoardingShow", true).apply();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                SplashTest.languageIntentFromSplash()).setup().get();
        language.findViewById(R.id.doneButton).performClick();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent that the language screen started, so any extras it set reach
        // MainActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static MainActivity openTab(int tab) {
        MainActivity activity = openMain().get();
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Holds only because each bottom-bar item id equals its navigation destination id.
        assertEquals(tab, activity.mNavController.getCurrentDestination().getId());
        return activity;
    }
}
