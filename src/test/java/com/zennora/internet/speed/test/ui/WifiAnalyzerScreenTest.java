/*
 * Opens the Wi-Fi analyzer tab through MainPath and checks its header and the single inflated
 * native ad, then that the back icon returns navigation to home.
 */
package com.zennora.internet.speed.test.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zennora.internet.speed.test.MainPath;
import com.zennora.internet.speed.test.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi analyzer tab: its header, its native ad and the back icon. */
@RunWith(RobolectricTestRunner.class)
public class WifiAnalyzerScreenTest {
    @Before
    @After
    public void reset() {
        // This runs both before and after each test, so whatever MainPath holds is cleared even
        // when a previous test failed part way.
        MainPath.reset();
    }

    @Test
    public void showsItsHeaderAndAdAndGoesBack() {
        MainActivity activity = MainPath.openTab(R.id.navigation_testing);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.headerLayout).getVisibility());
        ViewGroup adContainer = activity.findViewById(R.id.adContainer);
        // Exactly one child means the native ad was added once and not again.
        assertEquals(1, adContainer.getChildCount());

        activity.findViewById(R.id.backIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back icon navigates within the NavController; it does not finish the activity.
        assertEquals(R.id.navigation_home, activity.mNavController.getCurrentDestination().getId());
    }
}
