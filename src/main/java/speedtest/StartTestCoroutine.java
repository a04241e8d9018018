/*
 * The body runs straight through without suspending. It posts null to the download chart data. It
 * copies the view model's sampleCount and mode into a new SpeedTestState and publishes that state
 * as downloadTest. It then resets the static stop flag and launches DownloadProgressLoop in a new
 * scope with a DownloadExceptionHandler.
 */
package speedtest;

import app.speedtest.transfer.DownloadExceptionHandler;
import app.speedtest.transfer.DownloadProgressLoop;
import app.speedtest.transfer.SpeedTestState;
import data.AppServices;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds a SpeedTestState from the view model's current settings and hands a download loop to
 * launch on the IO dispatcher.
 */
public final class StartTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each SpeedTestState this coroutine builds.
     */
    public final String url;
    public final SpeedTestViewModel viewModel;

    public StartTestCoroutine(Continuation continuation, String url, SpeedTestViewModel speedTestViewModel) {
        super(2, continuation);
        this.viewModel = speedTestViewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a fresh instance through create and runs its body directly.
        StartTestCoroutine coroutine = (StartTestCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        // postValue works from any thread and clears the chart entry left by a previous run.
        speedTestViewModel.downloadState.getValue().postValue(null);
        TestErrorReporter errorReporter = new TestErrorReporter(speedTestViewModel);
        // A snapshot is taken here, so later settings changes do not alter this test.
        int sampleCount = speedTestViewModel.sampleCount;
        // RADIO_OPTION_SECONDARY uses one connection; every other mode uses 4.
        int connectionCount = speedTestViewModel.mode == AppServices.RADIO_OPTION_SECONDARY ? 1 : 4;
        SpeedTestState speedTestState = new SpeedTestState();
        speedTestState.duration = sampleCount;
        speedTestState.reporter = errorReporter;
        speedTestState.threadCount = connectionCount;
        speedTestState.url = this.url;
        // Published before the launch, so stopTest can reach this state at once.
        speedTestViewModel.downloadTest = speedTestState;
        // stopTest leaves this static flag true, so it is cleared before a new loop may start.
        SpeedTestState.downloadStopped = false;
        // No second loop starts while downloadRunning is set.
        if (!SpeedTestState.downloadRunning) {
            DownloadExceptionHandler exceptionHandler = new DownloadExceptionHandler(speedTestState, 0);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // A new scope not tied to viewModelScope; the handler is bound to this state with kind
            // 0.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadProgressLoop(speedTestState, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same url and view model.
        return new StartTestCoroutine(completion, this.url, this.viewModel);
    }
}
