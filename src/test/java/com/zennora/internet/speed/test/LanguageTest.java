/*
 * Checks the language picker in its three modes: opened from the splash on a first use, opened
 * from the splash on a later start, and opened from settings with fromSplash set to false. Static
 * start-screen state is set up and cleared by a SplashTest instance. Saved codes are read back
 * through AdPreferences. Where Done or Back leads is read from the next started intent that
 * Robolectric records, so the target activity is never built.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import storage.EntryRepository;

/** The language screen: pick a row, Done saves the code and moves on (or just closes). */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Used only for its setUp and tearDown, which reset the state shared by the start screens.
     */
    private final SplashTest splash = new SplashTest();

    @Before
    public void setUp() {
        splash.setUp();
    }

    @After
    public void tearDown() {
        splash.tearDown();
    }

    private static LanguageActivity open(Intent intent) {
        // setup() moves the activity through create, start and resume, and idle then runs the work
        // it posted.
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AdPreferences prefs() {
        // Built with the same arguments as the other tests, so every test reads the same stored
        // values.
        return new AdPreferences(ApplicationProvider.getApplicationContext(), 17);
    }

    private static View row(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.languageList);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // the list scrolls first and idles to lay that row out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedLanguageIsSavedAndOnboardingOpensOnFirstUse() {
        LanguageActivity activity = open(SplashTest.languageIntentFromSplash());
        // Row 1 holds Spanish, and row 2, used by the settings test, holds French.
        View spanish = row(activity, 1);
        assertEquals("Spanish", ((TextView) spanish.findViewById(R.id.languageName)).getText().toString());
        assertEquals("(Español)", ((TextView) spanish.findViewById(R.id.languageNativeName)).getText().toString());

        spanish.performClick();
        activity.findViewById(R.id.doneButton).performClick();

        // The two-letter code is what gets saved, not the shown name.
        assertEquals("es", prefs().getLanguageCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Onboarding opens because the isOnBoardingShow flag is not set on this first use.
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterOnboardingDoneOpensTheMainScreenAndBackMovesOnWithoutSaving() {
        // A stored "fr" and the onboarding flag make this behave as a later start.
        prefs().setLanguageCode("fr");
        prefs().getPrefs().edit().putBoolean("isOnBoardingShow", true).apply();
        Intent fromSplash = SplashTest.languageIntentFromSplash();

        LanguageActivity done = open(fromSplash);
        // Done without picking a row keeps the stored "fr".
        done.findViewById(R.id.doneButton).performClick();
        assertEquals("fr", prefs().getLanguageCode());
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        LanguageActivity back = open(fromSplash);
        // Row 0 is picked, but Back leaves without saving, so the code stays "fr" while the main
        // screen still opens.
        row(back, 0).performClick();
        back.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("fr", prefs().getLanguageCode());
        assertEquals(MainActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void fromSettingsDoneSavesAndOnlyCloses() {
        Context context = ApplicationProvider.getApplicationContext();
        // With fromSplash set to false, the screen acts as opened from settings.
        LanguageActivity activity = open(new Intent(context, LanguageActivity.class).putExtra("fromSplash", false));
        row(activity, 2).performClick();
        activity.findViewById(R.id.doneButton).performClick();
        assertEquals("fr", prefs().getLanguageCode());
        // Null means no activity was started, so Done only saved the choice and finished.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // Clears EntryRepository's static preferences field so that what it holds from this test
        // does not carry into the next one.
        EntryRepository.preferences = null;
    }
}
