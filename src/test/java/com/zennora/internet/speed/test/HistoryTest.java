/*
 * Robolectric tests that store speed results through the app's own DAO on a worker thread, open
 * the main screen, tap the History tab and read the rows of the paged list. waitFor combines
 * looper time with real sleeps, because the inserts and loads run on other threads while the list
 * is filled on the main looper.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonComponentImpl;
import app.history.HistoryRepository;
import app.history.SpeedTestRecord;
import com.zennora.internet.speed.test.di.BaseApp;
import com.zennora.internet.speed.test.ui.MainActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The History tab: saved results newest first, erase with Cancel and with OK. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private final SplashTest splash = new SplashTest();

    @Before
    public void setUp() {
        splash.setUp();
    }

    @After
    public void tearDown() {
        splash.tearDown();
    }

    /** Saves results through the app's DAO, off the main thread, as the speed test does. */
    static void save(SpeedTestRecord... records) throws Exception {
        BaseApp app = ApplicationProvider.getApplicationContext();
        // The DAO comes from the app's singleton component, so the test writes to the same store
        // that the History screen later reads.
        HistoryRepository dao = (HistoryRepository) ((SingletonComponentImpl) app.generatedComponent()).testDaoProvider.get();
        // get blocks until every insert has finished and rethrows an insert failure wrapped in
        // ExecutionException, so the rows exist before the screen opens.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (SpeedTestRecord record : records) {
                dao.insert(record);
            }
        }).get();
    }

    static SpeedTestRecord result(double download, double upload, String server, String lat, String lon, Date created) {
        // Only the speeds, server, first coordinate pair and time vary; the ISP and the second
        // coordinate pair are the same in every record.
        return new SpeedTestRecord(0, download, upload, server, lat, lon, "Local ISP", "52.52", "13.405", created);
    }

    /** Runs the main looper, moving its clock on, until the condition holds (at most about 5 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The sleep gives background threads real time, and the idle runs main-looper tasks. When
        // the passes run out, the loop ends without error and the assertion that follows is what
        // fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Taps the History tab and waits until the list shows the given number of rows. */
    static RecyclerView openHistory(MainActivity activity, int rows) throws InterruptedException {
        activity.findViewById(R.id.navigation_progress).performClick();
        waitFor(() -> activity.findViewById(R.id.historyList) != null);
        RecyclerView list = activity.findViewById(R.id.historyList);
        // The first page, then the (empty) second page a second later that ends the list.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        // Two seconds outlast the one-second delay before the closing page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        // Reads a view inside the row's laid-out child, so the row must be on screen, not only in
        // the adapter.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void savedResultsShowNewestFirst() throws Exception {
        Calendar created = Calendar.getInstance();
        // The expected date 03-07 \n 02:05 shows month-day and a 12-hour clock, with 14:05
        // appearing as 02:05.
        created.set(2024, Calendar.MARCH, 7, 14, 5);
        // The two epoch-dated records tie on time, yet Hamburg, inserted later, is expected above
        // Berlin.
        save(result(11.5, 1.5, "Berlin", "52.51", "13.39", new Date(0)),
                result(22.5, 2.5, "Hamburg", "53.55", "9.99", new Date(0)),
                result(33.5, 3.5, "Munich", "48.13", "11.58", created.getTime()));
        MainActivity activity = MainPath.openMain().get();

        RecyclerView list = openHistory(activity, 3);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("33.5", text(list, 0, R.id.tvDownload));
        assertEquals("3.5", text(list, 0, R.id.tvUpload));
        assertEquals("03-07 \n 02:05", text(list, 0, R.id.tvDate));
        assertEquals("22.5", text(list, 1, R.id.tvDownload));
        assertEquals("11.5", text(list, 2, R.id.tvDownload));
        assertEquals("1.5", text(list, 2, R.id.tvUpload));
    }

    @Test
    public void eraseKeepsTheResultsOnCancelAndDeletesThemOnOk() throws Exception {
        save(result(11.5, 1.5, "Berlin", "52.51", "13.39", new Date()),
                result(22.5, 2.5, "Hamburg", "53.55", "9.99", new Date()));
        MainActivity activity = MainPath.openMain().get();
        RecyclerView list = openHistory(activity, 2);

        activity.findViewById(R.id.eraseButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelButton).performClick();
        // idle runs posted work without advancing the clock, which is enough for the dismissal
        // after Cancel.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, list.getAdapter().getItemCount());
        // Both counts stay at 2: the adapter's data and the laid-out rows survive a cancelled
        // erase.
        assertEquals(2, list.getChildCount());

        activity.findViewById(R.id.eraseButton).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // OK is tested on a new dialog, because each erase tap builds a new one rather than
        // showing the last one again.
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.okButton).performClick();
        // The list empties asynchronously after OK, so the test polls until both the adapter and
        // the layout show zero rows.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && list.getChildCount() == 0);
        assertFalse(again.isShowing());
        assertEquals(0, list.getChildCount());

        // Nothing is left stored: the tab opened again stays empty.
        activity.findViewById(R.id.navigation_home).performClick();
        // openHistory with 0 waits until the new list view has an empty adapter and no laid-out
        // rows.
        RecyclerView reopened = openHistory(activity, 0);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }
}
