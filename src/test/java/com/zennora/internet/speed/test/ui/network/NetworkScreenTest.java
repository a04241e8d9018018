/*
 * Tests the network tab with two fake Wi-Fi scan results set on the shadow WifiManager before the
 * tab opens. With location granted, the list shows each network's SSID, BSSID and level in dBm,
 * and the back icon goes home. With location denied, the denial is sent back as the activity's own
 * request result, and the screen must stay open with an empty list.
 */
package com.zennora.internet.speed.test.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zennora.internet.speed.test.MainPath;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.MainActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The network tab: the location request, the scanned Wi-Fi networks, the header icon. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreenTest {
    private Application app;

    @Before
    public void setUp() {
        MainPath.reset();
        app = ApplicationProvider.getApplicationContext();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The results are set before any test opens the tab, so the screen reads them on its first
        // scan.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("Home", "00:11:22:33:44:55", -45),
                scanResult("Cafe", "66:77:88:99:aa:bb", -72)));
    }

    @After
    public void tearDown() {
        MainPath.reset();
    }

    private static ScanResult scanResult(String ssid, String bssid, int level) {
        // ScanResult's fields are public, so a result is filled in directly without a real scan.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        return result;
    }

    private static RecyclerView networkList(MainActivity activity) {
        return activity.findViewById(R.id.networkList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void grantedPermissionListsTheScannedNetworks() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = MainPath.openTab(R.id.navigation_tools);

        RecyclerView list = networkList(activity);
        // getChildCount counts rows that were laid out; with two results both fit on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("Home", text(list.getChildAt(0), R.id.ssid));
        assertEquals("00:11:22:33:44:55", text(list.getChildAt(0), R.id.bssid));
        // The level is shown as the raw number followed by " dBm", so -45 reads "-45 dBm".
        assertEquals("-45 dBm", text(list.getChildAt(0), R.id.signalLevel));
        assertEquals("Cafe", text(list.getChildAt(1), R.id.ssid));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount());

        activity.findViewById(R.id.backIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, activity.mNavController.getCurrentDestination().getId());
    }

    @Test
    public void refusedPermissionLeavesTheListEmpty() {
        // Denying the permission first makes the screen ask for it at start, which is what
        // getLastRequestedPermission then finds.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = MainPath.openTab(R.id.navigation_tools);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The shadow only records the request, so the user's refusal is delivered by calling
        // onRequestPermissionsResult with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The list has no rows, yet the activity stays open and the empty list is still shown.
        assertEquals(0, networkList(activity).getChildCount());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.networkList).isShown());
    }
}
