/*
 * Checks that a boot broadcast starts DataService once and that its foreground notification shows
 * the day's mobile, Wi-Fi and total use from the TrafficStats counters. counters sets the shadow
 * counters, boot sends the broadcast and starts the service it caused, and assertShows reads
 * notification 1. The test then raises the counters, lets a minute pass, and restarts the service
 * with reset counters.
 */
package com.zennora.internet.speed.test.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.Zennora.internet.speed.test.service.DataService;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class DataReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void reset() {
        // service_status is static and the test's destroy is not reached if an assertion fails
        // first, so it is cleared here to keep a later boot from being treated as a running
        // service.
        DataService.service_status = false;
    }

    /**
     * Transmit counters are held at 0, so the received bytes alone are the totals; the
     * notification shows Wi-Fi as total minus mobile, e.g. 50,000,000 - 4,000,000 = 46.00 MB.
     */
    private static void counters(int mobile, int total) {
        ShadowTrafficStats.setMobileRxBytes(mobile);
        ShadowTrafficStats.setMobileTxBytes(0);
        ShadowTrafficStats.setTotalRxBytes(total);
        ShadowTrafficStats.setTotalTxBytes(0);
    }

    private ServiceController<DataService> boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(DataService.class.getName(), started.getComponent().getClassName());
        // The service is built from the intent the receiver actually sent, then started with flags
        // 0 and start id 1.
        return Robolectric.buildService(DataService.class, started).create().startCommand(0, 1);
    }

    private void assertShows(String mobile, String wifi, String total) {
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        // The expected title uses the default locale's date format for today, matching the day the
        // service reports.
        String date = DateFormat.getDateInstance().format(new Date());
        assertEquals(date + ": " + total + " used", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Mobile " + mobile + " · Wi-Fi " + wifi, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void bootStartsTheServiceOnceAndItKeepsTheDayUseCurrent() {
        counters(4_000_000, 50_000_000);
        ServiceController<DataService> service = boot();
        assertTrue(DataService.service_status);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("notification", shown.getChannelId());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("notification"));
        assertShows("4.00 MB", "46.00 MB", "50.00 MB");

        // A second boot while the service runs must not start it again, so the started-service
        // queue stays empty.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());

        counters(5_000_000, 55_000_000);
        // One minute of virtual time lets the service refresh; 5 MB mobile out of 55 MB total
        // gives 50 MB Wi-Fi.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertShows("5.00 MB", "50.00 MB", "55.00 MB");

        // The device restarts: its counters begin again and all of them count.
        service.destroy();
        assertFalse(DataService.service_status);
        // After the restart the counters start again from 0 and 2,000,000, and they add to what
        // was counted before: mobile 5 + 0 = 5 MB, Wi-Fi 50 + 2 = 52 MB, total 57 MB.
        counters(0, 2_000_000);
        boot();
        assertShows("5.00 MB", "52.00 MB", "57.00 MB");
    }
}
