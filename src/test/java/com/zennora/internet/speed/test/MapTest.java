/*
 * Opens the map from a history row and checks what is drawn on it: a provider marker, a server
 * marker, the line between them, the camera target and zoom, and the style. The map object exposes
 * its markers, polylines and camera fields for these checks. History rows are saved and opened
 * through HistoryTest's helpers, and the main screen is reached through MainPath. After Back, the
 * test counts the coroutine jobs running in the history fragment's scopes to show that only one
 * list collector remains. A second test opens a record whose coordinates are empty or null and
 * expects no markers or lines.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.map.MapFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A history row opens the map of that result: provider and server markers, the line between. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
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
     * Returns null while another destination is primary, so waitFor keeps polling instead of
     * failing on a cast.
     */
    private static MapFragment shownMap(MainActivity activity) {
        Object shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof MapFragment ? (MapFragment) shown : null;
    }

    @Test
    public void historyRowOpensTheMapOfThatResultAndBackReturns() throws Exception {
        // Three results are saved, and the row at index 1 is Berlin at 52.51, 13.39.
        HistoryTest.save(HistoryTest.result(11.5, 1.5, "Hamburg", "53.55", "9.99", new Date()),
                HistoryTest.result(22.5, 2.5, "Berlin", "52.51", "13.39", new Date()),
                HistoryTest.result(33.5, 3.5, "Munich", "48.13", "11.58", new Date()));
        MainActivity activity = MainPath.openMain().get();
        RecyclerView list = HistoryTest.openHistory(activity, 3);

        list.getChildAt(1).performClick();
        // Waiting for two markers means the map is ready and both points are drawn.
        HistoryTest.waitFor(() -> shownMap(activity) != null && shownMap(activity).getMMap().markers.size() == 2);

        GoogleMap map = shownMap(activity).getMMap();
        LatLng provider = new LatLng(52.52, 13.405);
        LatLng server = new LatLng(52.51, 13.39);
        MarkerOptions providerMarker = map.markers.get(0);
        MarkerOptions serverMarker = map.markers.get(1);
        // The provider marker is titled "Local ISP" and placed at 52.52, 13.405, neither of which
        // comes from the saved row.
        assertEquals("Local ISP", providerMarker.getTitle());
        assertEquals(provider, providerMarker.getPosition());
        assertEquals("Berlin", serverMarker.getTitle());
        assertEquals(server, serverMarker.getPosition());
        // Only the last polyline is compared, which allows for earlier ones.
        assertEquals(Arrays.asList(provider, server), map.polylines.get(map.polylines.size() - 1).getPoints());
        // The camera centres on the server at zoom 12.
        assertEquals(server, map.cameraTarget);
        assertEquals(12f, map.cameraZoom, 0f);
        assertNotNull(map.mapStyle);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The history list id is found again once the history view has been re-created after Back.
        HistoryTest.waitFor(() -> activity.findViewById(R.id.historyList) != null);
        assertEquals(R.id.navigation_progress, activity.mNavController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        // The list's collector ended with the old view: one runs, for the new one.
        Fragment history = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Counts the child jobs of both the fragment's lifecycle scope and its view's. A sum of
        // one means a single collector runs, and none is left over from the destroyed view.
        assertEquals(1, running(history) + running(history.getViewLifecycleOwner()));
    }

    /**
     * Gets the Job from the scope's context and counts its children through a Kotlin sequence.
     */
    private static int running(LifecycleOwner owner) {
        return SequencesKt.count(JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext()).getChildren());
    }

    @Test
    public void resultWithoutCoordinatesOpensTheMapWithoutMarkers() throws Exception {
        // Empty and null coordinates give the map nothing to place.
        HistoryTest.save(new app.history.SpeedTestRecord(0, 5.5, 0.5, "Berlin", "", null, null, null, null, new Date()));
        MainActivity activity = MainPath.openMain().get();
        RecyclerView list = HistoryTest.openHistory(activity, 1);

        list.getChildAt(0).performClick();
        HistoryTest.waitFor(() -> shownMap(activity) != null);
        // The map comes once its view is laid out; drawing on it would follow at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(shownMap(activity).getMMap().markers.isEmpty());
        assertTrue(shownMap(activity).getMMap().polylines.isEmpty());
    }
}
