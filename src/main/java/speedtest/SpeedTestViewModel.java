/*
 * Holds speed test state. That state is lazily built status flows and chart live data, the current
 * download and upload SpeedTestState, and the mode and sampleCount settings seeded from
 * AppServices defaults. The constructor launches ModeObserver, SampleCountObserver and
 * SettingsObserver on the IO dispatcher in viewModelScope, which cancels them when the view model
 * is cleared. onCleared also calls stopTest.
 */
package speedtest;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

import app.speedtest.transfer.SpeedTestState;
import data.AppServices;
import state.StateInitializer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeedTestViewModel extends ViewModel {
    /**
     * Null until StartTestCoroutine stores a new state here; stopTest reads it to decide what to
     * stop.
     */
    public SpeedTestState downloadTest;
    /**
     * StartTestCoroutine compares this with AppServices.RADIO_OPTION_SECONDARY to pick 1 or 4
     * connections.
     */
    public int mode;
    public final kotlin.Lazy pingState;
    public final AppServices repository;
    /**
     * Copied into SpeedTestState.duration when a test starts.
     */
    public int sampleCount;
    public final kotlin.Lazy serverInfoState;
    public final kotlin.Lazy statusState;
    public final kotlin.Lazy eventState;
    public final kotlin.Lazy<androidx.lifecycle.MutableLiveData<com.github.mikephil.charting.data.Entry>> downloadState;
    public final kotlin.Lazy<androidx.lifecycle.MutableLiveData<com.github.mikephil.charting.data.Entry>> uploadState;
    public final CoroutineErrorHandler firstErrorHandler;
    public final CoroutineErrorHandler secondErrorHandler;
    public SpeedTestState uploadTest;

    public SpeedTestViewModel(Application application, AppServices appServices) {
        this.repository = appServices;
        // Each holder is built on its first getValue call, not here.
        this.statusState = kotlin.LazyKt.lazy(new StateInitializer(14));
        this.eventState = kotlin.LazyKt.lazy(new StateInitializer(15));
        // These defaults hold until an observer or a SettingsValueSetter writes new values.
        this.sampleCount = AppServices.DEFAULT_DURATION;
        this.mode = AppServices.defaultMode;
        this.downloadState = kotlin.LazyKt.lazy(new StateInitializer(16));
        this.uploadState = kotlin.LazyKt.lazy(new StateInitializer(17));
        this.pingState = kotlin.LazyKt.lazy(new StateInitializer(18));
        this.serverInfoState = kotlin.LazyKt.lazy(new StateInitializer(19));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The three observers run concurrently, so the order in which they first write settings is
        // not fixed.
        BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, new ModeObserver(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT, new SampleCountObserver(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT, new SettingsObserver(this, null));
        this.firstErrorHandler = new CoroutineErrorHandler(this, 0);
        this.secondErrorHandler = new CoroutineErrorHandler(this, 1);
    }

    public final void stopTest() {
        // The Canceled status is set before the stop flags change, even when neither test state
        // exists.
        getDownloadStatus().setValue(TestingStatus.Canceled.INSTANCE);
        SpeedTestState downloadTest = this.downloadTest;
        if (downloadTest != null) {
            // downloadStopped is static, so the flag is shared by every SpeedTestState instance.
            SpeedTestState.downloadStopped = true;
        }
        SpeedTestState uploadTest = this.uploadTest;
        if (uploadTest != null) {
            // Each stop flag is set only when its state exists, and each state's reporter is
            // cleared.
            uploadTest.reporter = null;
        }
        if (uploadTest != null) {
            SpeedTestState.uploadStopped = true;
        }
        if (downloadTest != null) {
            downloadTest.reporter = null;
        }
    }

    public final MutableStateFlow getDownloadStatus() {
        // The lazy holder's value is cast, so the initializer must produce a MutableStateFlow.
        return (MutableStateFlow) this.statusState.getValue();
    }

    public final MutableStateFlow getUploadStatus() {
        return (MutableStateFlow) this.eventState.getValue();
    }

    @Override
    public final void onCleared() {
        stopTest();
    }
}
