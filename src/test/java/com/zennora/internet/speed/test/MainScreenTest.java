/*
 * Walks MainActivity's navigation: switching tabs, the map destination that hides the bottom bar,
 * Back from a tab returning to home, and the two-step exit from home. The main screen is reached
 * by the later-start route, with onboarding marked as seen and Done pressed on the language
 * screen. Every Back press goes through the back() helper, so the navigation and dialog work it
 * posts has run before each assertion. The dialog checks compare instances, to show that each Back
 * on home builds a new dialog.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.AdPreferences;

/** The main screen: the bottom bar switches screens, Back returns home, Back on home asks to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final SplashTest splash = new SplashTest();

    @Before
    public void setUp() {
        splash.setUp();
    }

    @After
    public void tearDown() {
        splash.tearDown();
    }

    /**
     * Idling after the dispatch runs the posted navigation and dialog work.
     */
    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomBarSwitchesScreensAndBackOnHomeAsksBeforeExiting() {
        // A later start: onboarding was seen, so Done on the language screen opens the main screen.
        new AdPreferences(ApplicationProvider.getApplicationContext(), 17).getPrefs().edit()
                .putBoolean("isOnBoardingShow", true).apply();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                SplashTest.languageIntentFromSplash()).setup().get();
        language.findViewById(R.id.doneButton).performClick();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = activity.mNavController;
        View bar = activity.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.navigation_progress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_progress, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // The map takes arguments, so it is no tab: on it the bar hides.
        Bundle args = new Bundle();
        // The map reads its provider and server from Serializable arguments under these keys.
        args.putSerializable("provider", new STProvider("ISP", "ISP", "52.52", "13.40"));
        args.putSerializable("server", new STServer(null, "53.55", "9.99", "Hamburg", null));
        // The action starts from the history destination, which is navigation_progress here.
        nav.navigate(R.id.action_historyFragment_to_mapFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mapFragment, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, bar.getVisibility());
        // Back pops the map, so the previous tab returns and the bar shows again.
        back(activity);
        assertEquals(R.id.navigation_progress, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Back from any tab other than home goes to home rather than leaving.
        back(activity);
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
        // No dialog has been shown yet, so the exit prompt appears only on home.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The first Back on home shows a dialog whose native ad container has been filled.
        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((LinearLayout) dialog.findViewById(R.id.nativeAdContainer)).getChildCount() > 0);
        // Cancel closes the dialog and keeps the activity.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        back(activity);
        Dialog exit = ShadowDialog.getLatestDialog();
        // A later Back builds a new dialog rather than reshowing the cancelled one.
        assertTrue(exit != dialog && exit.isShowing());
        // Only the exit button finishes the activity.
        exit.findViewById(R.id.exitButton).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }
}
