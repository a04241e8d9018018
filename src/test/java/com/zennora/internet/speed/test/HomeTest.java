/*
 * Drives the home screen against a local HTTP server that is started on a free port for each test,
 * and points the app's stored base address at it during setup. Each test reaches the main screen
 * through MainPath and then polls with waitFor, which advances the Robolectric main looper and
 * sleeps the real thread in turn, so that background fetches can post their results. The first
 * test follows a picked server from the list into the test screen's fields. The second starts with
 * the server stopped, checks the error state, then restarts the server on the same port and
 * retries.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.main.MainFragment;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.MobileAds;
import stubs.server.LocalServer;

/** Home: the provider and server list from the local server, a picked server passed on to the test. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Reassigned by the retry test, so stopServer always stops whichever instance is running last.
     */
    private LocalServer server;

    /**
     * MainPath.reset runs before anything else so that static start-screen state left by an
     * earlier test is cleared before this test builds activities.
     */
    @Before
    public void startServer() throws Exception {
        // No interstitial is loaded, so the change-server card goes straight to the list.
        MainPath.reset();
        MobileAds.fill = false;
        // Port 0 lets the system choose a free port, and baseUrl and port then report the chosen
        // one.
        server = LocalServer.start(0);
        // The app's base address setting, pointed at this run's server.
        ApplicationProvider.getApplicationContext().getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        // Restores the ad fill flag so that later tests in the same process get ads again.
        MobileAds.fill = true;
        MainPath.reset();
        server.stop();
    }

    /**
     * Fails with "timed out" once 20 000 ms of wall time have passed. Each round idles the main
     * looper for 20 ms of Robolectric time, which runs posted UI work, and then sleeps 20 ms of
     * real time, which lets background threads progress. The condition is checked on the test
     * thread before every round, so a condition that is already true returns at once.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The cast fails the test if the container holds anything other than a navigation host.
     */
    static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination on screen,
     * and the cast assumes it is home.
     */
    static MainFragment home(MainActivity activity) {
        return (MainFragment) navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Throws if the id is missing or is not a TextView, which makes a wrong id fail loudly.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProviderAndServersAndPassesThePickedServerOn() throws Exception {
        MainActivity activity = MainPath.openMain().get();
        MainFragment home = home(activity);
        View view = home.requireView();
        RecyclerView list = view.findViewById(R.id.serverList);
        // The local server lists three servers, so a child count of three means the adapter has
        // bound every row after the background fetch.
        waitFor(() -> list.getChildCount() == 3);

        assertTrue(view.findViewById(R.id.btnCheckSpeed).isEnabled());
        assertEquals("127.0.0.1", text(view, R.id.ipAddress));
        assertEquals("Local Network, Germany", text(view, R.id.ipCountry));
        // Index 1 is the second server, and its sponsor, name and distance are all checked.
        assertEquals("Local Speed Server 2", text(list.getChildAt(1), R.id.tvSponsor));
        assertEquals("Hamburg", text(list.getChildAt(1), R.id.tvName));
        assertEquals("255 km", text(list.getChildAt(1), R.id.tvDistance));

        // The change-server card opens the list; a row picks its server and closes it.
        view.findViewById(R.id.ipLocationCard).performClick();
        // Idling runs the posted click work, so the sheet has settled into its new state before it
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.bottomSheetBehavior.getState());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomSheetBehavior.getState());
        // The card shows the picked server as "sponsor (name)".
        assertEquals("Local Speed Server 2 (Hamburg)", text(view, R.id.ipLocationCard));

        view.findViewById(R.id.btnCheckSpeed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing GO navigates, so the primary fragment is now the test screen, and the cast
        // below fails the test otherwise.
        Fragment shown = navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        TestmainFragment test = (TestmainFragment) shown;
        // For the second server the address is the base address followed by "speedtest/2/".
        assertEquals(server.baseUrl() + "speedtest/2/", test.url);
        assertEquals("Hamburg", test.server.getName());
        assertEquals("Local Network", test.provider.getProvidername());
        assertEquals("Local Speed Server 2, Hamburg", text(test.requireView(), R.id.testServer));
    }

    @Test
    public void failedLookupShowsTheErrorAndRetryListsTheServers() throws Exception {
        // The port is kept before stopping, so the retry can restart the server at the same
        // address the app already stored.
        int port = server.port();
        server.stop();
        MainActivity activity = MainPath.openMain().get();
        View view = home(activity).requireView();
        String error = activity.getString(R.string.check_error);
        // The address field showing the check_error string marks a failed lookup.
        waitFor(() -> error.equals(text(view, R.id.ipAddress)));

        // The same message is also shown as a toast.
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnCheckSpeedText).getVisibility());
        assertTrue(!activity.isFinishing());
        assertFalse(view.findViewById(R.id.btnCheckSpeed).isEnabled());

        // Retry with the server back up lists the servers and enables GO.
        server = LocalServer.start(port);
        // The retry is the text button that was made visible after the failure.
        view.findViewById(R.id.btnCheckSpeedText).performClick();
        RecyclerView list = view.findViewById(R.id.serverList);
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(view.findViewById(R.id.btnCheckSpeed).isEnabled());
        // After a successful retry the retry text hides again.
        assertEquals(View.GONE, view.findViewById(R.id.btnCheckSpeedText).getVisibility());
    }
}
