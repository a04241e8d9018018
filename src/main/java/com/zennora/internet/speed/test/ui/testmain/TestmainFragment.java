/*
 * Runs one download and then one upload test on the server passed in the arguments, and follows it
 * on the gauge, the chart and the text views. onViewCreated reads the arguments, builds the chart
 * and wires the buttons and the collector coroutines. startTest resets the screen and launches the
 * download in the view model's scope, and startUpload launches the upload loop. saveResult stores
 * the record and winds the gauge down, whose end leads to onTestFinished and its interstitial. The
 * phase, the two speeds and shareText are the state these steps share.
 */
package com.zennora.internet.speed.test.ui.testmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.button.MaterialButton;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatusKt;
import com.zennora.internet.speed.test.ui.SuperGaugeView;

import java.util.Date;

import app.ads.interstitial.InterstitialAdManager;
import app.history.SpeedTestRecord;
import app.map.internal.ArgumentsProvider;
import app.speedtest.transfer.SpeedTestState;
import app.speedtest.transfer.UploadExceptionHandler;
import app.speedtest.transfer.UploadProgressLoopKt;
import data.AppServices;
import databinding.TestmainFragmentBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import listeners.AdCloseListener;
import model.PlaceOfBirthViewModel;
import network.InternetConnection;
import prefs.AdPreferences;
import speedtest.DownloadLaunchCoroutineKt;
import speedtest.HiltTestFragment;
import speedtest.LifecycleResultsCoroutineKt;
import speedtest.MessageErrorReporter;
import speedtest.ProgressLaunchCoroutineKt;
import speedtest.ResultLaunchCoroutineKt;
import speedtest.SpeedLaunchCoroutineKt;
import speedtest.SpeedTestViewModel;
import speedtest.StartTestCoroutine;
import speedtest.StatusLaunchCoroutineKt;
import speedtest.TestmainAnimatorCallback;
import speedtest.TestmainClickListener;
import speedtest.TimerLaunchCoroutineKt;
import speedtest.UploadLaunchCoroutineKt;
import util.AdConfig;

/**
 * The speed test against the server chosen on the home screen: download, then upload, with the
 * gauge and the chart following the live speed; the result is saved to the history and can be
 * shared.
 */
public final class TestmainFragment extends HiltTestFragment {
    /**
     * These fields are public and assigned outside this class, and each must be set before the
     * methods below use it, for example networkMonitor in startTest and historyHolder in
     * saveResult.
     */
    public AdPreferences preferences;
    public InterstitialAdManager adManager;
    public InternetConnection networkMonitor;
    public PlaceOfBirthViewModel historyHolder;
    public String shareText;
    public TestmainFragmentBinding binding;

    public String url;
    public STProvider provider;
    public STServer server;
    /** The phase running, "download" or "upload"; null while no test runs. */
    public String phase;
    /**
     * startTest resets both to 0; saveResult and onTestFinished read them as the final results.
     */
    public double downloadSpeed;
    public double uploadSpeed;

    /**
     * Throws rather than return null when called before onCreateView has set the binding.
     */
    public final TestmainFragmentBinding getBinding() {
        TestmainFragmentBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("binding");
        }
        return binding;
    }

    public final SpeedTestViewModel getViewModel() {
        // A ViewModelProvider keyed on this fragment returns the same instance on every call, so
        // each call here reaches the one shared view model.
        return new ViewModelProvider(this).get(SpeedTestViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself. The layout's
        // root must be a LinearLayout, or the cast fails.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_testmain, container, false);
        // The binding is built by hand, so the argument order must match its constructor. A
        // missing id yields a null field here, not an error.
        binding = new TestmainFragmentBinding(root, (TextView) root.findViewById(R.id.testServer),
                (TextView) root.findViewById(R.id.testDownload), (TextView) root.findViewById(R.id.testUpload),
                (LinearLayout) root.findViewById(R.id.testPrimary), (FrameLayout) root.findViewById(R.id.testGaugeContainer),
                (SuperGaugeView) root.findViewById(R.id.testGauge), (TextView) root.findViewById(R.id.testStatus),
                (MaterialButton) root.findViewById(R.id.testStart), (LinearLayout) root.findViewById(R.id.testSecondary),
                (MaterialButton) root.findViewById(R.id.testAgain), (MaterialButton) root.findViewById(R.id.testShare),
                (LineChart) root.findViewById(R.id.testChart));
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The Bundle must hold url, provider and server, and the last two come back through Java
        // serialization. A missing server fails at the getSponsor call just below.
        Bundle arguments = (Bundle) new ArgumentsProvider(this, 1).invoke();
        url = arguments.getString("url");
        provider = (STProvider) arguments.getSerializable("provider");
        server = (STServer) arguments.getSerializable("server");
        TestmainFragmentBinding binding = getBinding();
        binding.serverText.setText(getString(R.string.test_server, server.getSponsor(), server.getName()));
        // There are three data sets: index 0 is unnamed and stays empty, 1 is download and 2 is
        // upload. startTest clears only 1 and 2.
        binding.chart.setData(new LineData(new LineDataSet(null, ""), new LineDataSet(null, getString(R.string.test_download)),
                new LineDataSet(null, getString(R.string.test_upload))));
        // onTestFinished later hands this listener to the interstitial as its close callback.
        binding.gauge.closeListener = new AdCloseListener(this, 18);
        binding.startButton.setOnClickListener(new TestmainClickListener(this, 1));
        binding.againButton.setOnClickListener(new TestmainClickListener(this, 0));
        binding.shareButton.setOnClickListener(new TestmainClickListener(this, 2));

        // These launch after the arguments, the binding and the click listeners above are set,
        // each taking the fragment itself.
        DownloadLaunchCoroutineKt.downloadLaunchCoroutine(this);
        UploadLaunchCoroutineKt.uploadLaunchCoroutine(this);
        StatusLaunchCoroutineKt.statusLaunchCoroutine(this);
        SpeedLaunchCoroutineKt.speedLaunchCoroutine(this);
        ProgressLaunchCoroutineKt.progressLaunchCoroutine(this);
        LifecycleResultsCoroutineKt.lifecycleResultsCoroutine(this);
        ResultLaunchCoroutineKt.resultLaunchCoroutine(this);
        TimerLaunchCoroutineKt.timerLaunchCoroutine(this);
    }

    /** Starts the download phase; the upload follows when it ends. */
    public final void startTest() {
        TestmainFragmentBinding binding = getBinding();
        // With no connection only the status text changes: phase keeps its value and the start
        // button stays visible.
        if (!networkMonitor.isConnected()) {
            binding.statusText.setText(R.string.test_no_connection);
            return;
        }
        phase = TestingStatusKt.TESTTYPE_DOWNLOAD;
        downloadSpeed = 0.0;
        uploadSpeed = 0.0;
        binding.downloadText.setText("");
        binding.uploadText.setText("");
        binding.statusText.setText("");
        binding.startButton.setVisibility(View.GONE);
        LineData data = binding.chart.getData();
        for (int i = 1; i <= 2; i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            // Clearing the entries leaves the cached bounds in place, so each bound is reset to
            // its opposite extreme and the first new entry then sets both min and max. Without
            // this, a last run that peaked at 95 would keep the axis scaled to 95.
            set.mEntries.clear();
            set.mYMax = -Float.MAX_VALUE;
            set.mYMin = Float.MAX_VALUE;
            set.mXMax = -Float.MAX_VALUE;
            set.mXMin = Float.MAX_VALUE;
        }
        // notifyDataSetChanged makes the chart recompute its bounds from the emptied sets, and
        // invalidate redraws it.
        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();
        binding.gauge.startIntro(requireActivity());
        SpeedTestViewModel viewModel = getViewModel();
        // Runs on the IO dispatcher inside viewModelScope, so the test outlives a recreated view
        // but ends when the view model is cleared. Failures go to firstErrorHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(viewModel.firstErrorHandler), CoroutineStart.DEFAULT,
                new StartTestCoroutine(null, url, viewModel));
    }

    /** Starts the upload phase with the same server and settings. */
    public final void startUpload() {
        SpeedTestViewModel viewModel = getViewModel();
        SpeedTestState state = new SpeedTestState();
        state.reporter = new MessageErrorReporter(viewModel);
        state.url = url;
        // RADIO_OPTION_SECONDARY is 1 and gives one thread; any other mode, including the default
        // of 2, gives four.
        state.threadCount = viewModel.mode == AppServices.RADIO_OPTION_SECONDARY ? 1 : 4;
        state.duration = viewModel.sampleCount;
        viewModel.uploadTest = state;
        // uploadStopped is static, so it is shared by every SpeedTestState; it is cleared here
        // before the loop launches.
        SpeedTestState.uploadStopped = false;
        phase = TestingStatusKt.TESTTYPE_UPLOAD;
        // A fresh scope is used instead of viewModelScope, so the upload loop is not cancelled
        // with the view model. Its errors reach UploadExceptionHandler, which holds this state.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new UploadExceptionHandler(state, 0))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UploadProgressLoopKt.uploadProgressLoop(state, continuation));
    }

    /** Saves the finished test to the history and takes the gauge back to zero. */
    public final void saveResult() {
        phase = null;
        SpeedTestRecord record = new SpeedTestRecord(0, downloadSpeed, uploadSpeed, server.getName(), server.getLat(),
                server.getLon(), provider.getProvidername(), provider.getLat(), provider.getLon(), new Date());
        getBinding().statusText.setText("");
        PlaceOfBirthViewModel holder = historyHolder;
        // The insert runs on IO in its own scope and is not awaited, so the gauge starts winding
        // down at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            holder.insert(record);
            return Unit.INSTANCE;
        });
        getBinding().gauge.finish();
    }

    /** Ends the test with the message, or a general one. */
    public final void failTest(String message) {
        phase = null;
        TestmainFragmentBinding binding = getBinding();
        binding.statusText.setText(message != null ? message : getString(R.string.test_failed));
        // setProgress attaches no end listener, so this path does not reach onTestFinished; the
        // start button comes back for another try.
        binding.gauge.setProgress(0f);
        binding.startButton.setVisibility(View.VISIBLE);
    }

    /** The gauge is back at zero: the interstitial, then the result. */
    public final void onTestFinished() {
        // Formats the download speed, the upload speed and the server name into the share text
        // before the ad shows.
        shareText = getString(R.string.test_share_text, downloadSpeed, uploadSpeed, server.getName());
        InterstitialAdManager.showInterstitial(adManager, requireActivity(), AdConfig.interstitialEnabled,
                getBinding().gauge.closeListener, null, "TestResult", 32);
    }

    /** Swaps the gauge for the result buttons. */
    public final void showResult() {
        // Fades the gauge panel out over 300 ms; the callback of kind 0 runs when the fade ends.
        YoYo.with(Techniques.FadeOut).duration(300L).onEnd(new TestmainAnimatorCallback(this, 0))
                .playOn(getBinding().primaryView);
    }
}
