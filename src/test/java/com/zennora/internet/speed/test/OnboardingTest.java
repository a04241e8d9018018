/*
 * Checks the onboarding pager that opens after the first language pick. openFromLanguageScreen
 * presses Done on the language screen without the onboarding flag set, and builds
 * OnBoardingActivity from the intent that was started. Stepping through the three pages with Next,
 * or pressing Skip on the first page, must set isOnBoardingShow, start MainActivity and finish the
 * activity. Until then the flag stays false and no activity starts. SplashTest's setUp and
 * tearDown reset the shared start-screen state around each test.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;
import com.zennora.internet.speed.test.ui.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AdPreferences;

/** Onboarding after the first language pick: Next through the pages, or Skip, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final SplashTest splash = new SplashTest();

    @Before
    public void setUp() {
        splash.setUp();
    }

    @After
    public void tearDown() {
        splash.tearDown();
    }

    /** Splash, then Done on the language screen, as on a first start. */
    private static OnBoardingActivity openFromLanguageScreen() {
        // The onboarding flag is not set here, so Done leads to onboarding.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                SplashTest.languageIntentFromSplash()).setup().get();
        language.findViewById(R.id.doneButton).performClick();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean onboardingSeen() {
        // A missing flag reads as false, which is the state on a first use.
        return new AdPreferences(ApplicationProvider.getApplicationContext(), 17).getPrefs()
                .getBoolean("isOnBoardingShow", false);
    }

    private static void assertMainOpens(OnBoardingActivity activity) {
        assertTrue(onboardingSeen());
        // Only the started intent is checked, so MainActivity itself is never built.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextTurnsEachPageThenOpensTheMainScreen() {
        OnBoardingActivity activity = openFromLanguageScreen();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"Test your internet speed", "Check the networks around you", "Keep every result"};
        // Each round checks the current page and its title and confirms that nothing has completed
        // yet, then presses Next. Next on page 2, the last, finishes onboarding.
        for (int page = 0; page < titles.length; page++) {
            assertEquals(page, pager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's first child is its inner RecyclerView, and findViewByPosition gives the
            // view of the shown page.
            View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(page);
            assertEquals(titles[page], ((TextView) shown.findViewById(R.id.pageTitle)).getText().toString());
            // The flag is set only at the end, not as each page is seen.
            assertFalse(onboardingSeen());
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.findViewById(R.id.nextButton).performClick();
        }
        assertMainOpens(activity);
    }

    @Test
    public void skipOnTheFirstPageOpensTheMainScreen() {
        OnBoardingActivity activity = openFromLanguageScreen();
        // Skip on page 0 ends onboarding at once, with the same result as finishing every page.
        activity.findViewById(R.id.skipButton).performClick();
        assertMainOpens(activity);
    }
}
