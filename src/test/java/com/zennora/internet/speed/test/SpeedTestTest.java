/*
 * Runs the speed test end to end against a local server, whose fields shape its answers and record
 * its traffic. Setup clears static state, turns ads off, points the stored base address at the
 * server, and writes a one-second phase length into the settings store. startTest goes from home
 * to the test screen, waits until the view model has read those settings, and presses start. The
 * tests then watch the screen, the server's counters and requests, and the saved history.
 * history() reads the Room table on a worker thread, and tests poll it with waitFor because saving
 * happens asynchronously.
 */
package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.main.MainFragment;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.SingletonComponentImpl;
import app.history.HistoryQuery;
import app.history.HistoryRepository;
import app.history.SpeedTestRecord;
import androidx.datastore.preferences.core.PreferencesKt;
import app.services.ConfigLoadTask;
import app.services.ServiceProvider;
import androidx.datastore.preferences.core.MutablePreferences;
import data.AppServices;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.zennora.internet.speed.test.di.BaseApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import speedtest.SpeedTestViewModel;
import com.google.android.gms.ads.MobileAds;
import stubs.server.LocalServer;

/** The speed test against the local server: download, upload, the saved record; a 404 ends it. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    private LocalServer server;
    private Application app;
    /**
     * The mode startTest waits for. It is changed before startTest by the test that stores a
     * different mode.
     */
    private int storedMode = AppServices.defaultMode;

    @Before
    public void setUp() throws Exception {
        MainPath.reset();
        MobileAds.fill = false;
        server = LocalServer.start(0);
        app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the address is stored before any activity reads it.
        app.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
        // One second per phase, through the settings store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreferencesKt.edit(ServiceProvider.provide(app), new ConfigLoadTask(1), continuation));
    }

    @After
    public void tearDown() {
        MobileAds.fill = true;
        MainPath.reset();
        server.stop();
    }

    /** Home, then check speed with the first server, then start. */
    private TestmainFragment startTest() throws Exception {
        MainActivity activity = MainPath.openMain().get();
        MainFragment home = HomeTest.home(activity);
        View view = home.requireView();
        // GO can be pressed only after home has picked a server and enabled the button.
        HomeTest.waitFor(() -> home.selectedServer != null && view.findViewById(R.id.btnCheckSpeed).isEnabled());
        view.findViewById(R.id.btnCheckSpeed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestmainFragment test = (TestmainFragment) HomeTest.navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        // Start once the view model has read the stored settings.
        HomeTest.waitFor(() -> test.getViewModel().sampleCount == 1 && test.getViewModel().mode == storedMode);
        // Pressing start before the settings are read would run the test with the defaults.
        test.requireView().findViewById(R.id.testStart).performClick();
        return test;
    }

    /** The saved records, read off the main thread as Room requires. */
    private List<SpeedTestRecord> history() throws Exception {
        // The generated component is cast to reach the provider of the history repository.
        SingletonComponentImpl component = (SingletonComponentImpl) ((BaseApp) app).generatedComponent();
        HistoryRepository repository = (HistoryRepository) component.testDaoProvider.get();
        ExecutorService reader = Executors.newSingleThreadExecutor();
        // Room rejects blocking queries on the main thread, so the query runs on a one-thread
        // executor. get() waits for the result, and finally shuts the executor down even when the
        // query fails.
        try {
            // performBlocking is called as read-only and outside a transaction, and runs
            // HistoryQuery on the connection it gets.
            return reader.submit(() -> DBUtil.performBlocking(repository.database, true, false,
                    connection -> (List<SpeedTestRecord>) new HistoryQuery(10, 0, repository).invoke(connection))).get();
        } finally {
            reader.shutdown();
        }
    }

    @Test
    public void downloadsUploadsAndSavesTheResult() throws Exception {
        TestmainFragment test = startTest();
        // The secondary view becomes visible when both phases are done.
        HomeTest.waitFor(() -> test.getBinding().secondaryView.getVisibility() == View.VISIBLE);

        assertTrue(test.downloadSpeed > 0);
        assertTrue(test.uploadSpeed > 0);
        // Both speed fields are formatted with the test_speed string, using the fragment's own
        // values.
        assertEquals(test.getString(R.string.test_speed, test.downloadSpeed), HomeTest.text(test.requireView(), R.id.testDownload));
        assertEquals(test.getString(R.string.test_speed, test.uploadSpeed), HomeTest.text(test.requireView(), R.id.testUpload));
        // Chart data sets 1 and 2 received samples during the run.
        assertTrue(test.getBinding().chart.getData().getDataSetByIndex(1).mEntries.size() > 0);
        assertTrue(test.getBinding().chart.getData().getDataSetByIndex(2).mEntries.size() > 0);
        // A nonzero byte count means the upload reached the server.
        assertTrue(server.bytesReceived.get() > 0);

        // The record is saved asynchronously, so the test polls. Checked exceptions from the read
        // are rethrown as AssertionError so they fail the test.
        HomeTest.waitFor(() -> {
            try {
                return history().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        SpeedTestRecord record = history().get(0);
        assertEquals("Berlin", record.testServer);
        // The server's latitude is stored with four decimals, "52.5100".
        assertEquals("52.5100", record.testServerLat);
        assertEquals("Local Network", record.provider);
        assertEquals(test.downloadSpeed, record.downloadSpeed, 0.0);
        assertEquals(test.uploadSpeed, record.uploadSpeed, 0.0);
    }

    @Test
    public void aFileEndingBeforeTheDurationKeepsItsSpeed() throws Exception {
        // 64 * 1024 = 65 536 bytes, so the file ends before the one-second phase is over.
        server.downloadBytes = 64 * 1024;
        TestmainFragment test = startTest();
        HomeTest.waitFor(() -> test.getBinding().secondaryView.getVisibility() == View.VISIBLE);

        assertTrue(test.downloadSpeed > 0);
    }

    @Test
    public void aMissingFileFallsBackToTheNextOne() throws Exception {
        // With this file missing, the expected GET of the next file shows that the download fell
        // back to it.
        server.missing = "random4000x4000.jpg";
        TestmainFragment test = startTest();
        HomeTest.waitFor(() -> test.getBinding().secondaryView.getVisibility() == View.VISIBLE);

        assertTrue(test.downloadSpeed > 0);
        assertTrue(server.requests.contains("GET /speedtest/1/random3000x3000.jpg"));
    }

    @Test
    public void leavingStopsTheTest() throws Exception {
        TestmainFragment test = startTest();
        // Leaving only after bytes have been sent means the download phase is under way.
        HomeTest.waitFor(() -> server.bytesSent.get() > 0);
        SpeedTestViewModel viewModel = test.getViewModel();
        test.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Back alone sets the status to Canceled.
        assertEquals(TestingStatus.Canceled.INSTANCE, viewModel.getDownloadStatus().getValue());
        // 1.5 s of real time is longer than a one-second phase, so a POST would have arrived by
        // now if the upload had started.
        Thread.sleep(1500);
        assertTrue(server.requests.stream().noneMatch(request -> request.startsWith("POST")));
        assertTrue(history().isEmpty());
    }

    @Test
    public void notFoundEndsTheTestWithTheErrorAndSavesNothing() throws Exception {
        // Every request now gets a 404 response.
        server.notFound = true;
        TestmainFragment test = startTest();
        HomeTest.waitFor(() -> test.getBinding().startButton.getVisibility() == View.VISIBLE);

        // The status shows the HTTP reason phrase, and the start button reappears.
        assertEquals("Not Found", HomeTest.text(test.requireView(), R.id.testStatus));
        assertNotEquals(View.VISIBLE, test.getBinding().secondaryView.getVisibility());
        assertTrue(server.requests.stream().noneMatch(request -> request.startsWith("POST")));
        assertTrue(history().isEmpty());
    }

    @Test
    public void oneConnectionChosenInSettingsRunsTheTestOnOne() throws Exception {
        // The edit writes the secondary option under the mode key.
        Function2<MutablePreferences, Continuation<? super Unit>, Object> single = (preferences, continuation) -> {
            preferences.set(AppServices.companion.getMODE_KEY(), AppServices.RADIO_OPTION_SECONDARY);
            return Unit.INSTANCE;
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreferencesKt.edit(ServiceProvider.provide(app), single, continuation));
        // startTest now waits until the view model reads this mode.
        storedMode = AppServices.RADIO_OPTION_SECONDARY;
        TestmainFragment test = startTest();
        HomeTest.waitFor(() -> test.getViewModel().downloadTest != null);

        // The secondary option gives one thread, and the duration is the 1 stored in setup.
        assertEquals(1, test.getViewModel().downloadTest.threadCount);
        assertEquals(1, test.getViewModel().downloadTest.duration);
    }
}
