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
    public final String message;
    public final SpeedTestViewModel viewModel;

    public StartTestCoroutine(Continuation continuation, String str, SpeedTestViewModel speedTestViewModel) {
        super(2, continuation);
        this.viewModel = speedTestViewModel;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Makes a fresh instance through create and runs its body directly.
        StartTestCoroutine coroutine = (StartTestCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        speedTestViewModel.downloadState.getValue().postValue(null);
        TestErrorReporter errorReporter = new TestErrorReporter(speedTestViewModel);
        int sampleCount = speedTestViewModel.sampleCount;
        // Mode 1 uses one connection; every other mode uses 4.
        int connectionCount = speedTestViewModel.mode == AppServices.RADIO_OPTION_SECONDARY ? 1 : 4;
        SpeedTestState speedTestState = new SpeedTestState();
        speedTestState.duration = sampleCount;
        speedTestState.reporter = errorReporter;
        speedTestState.threadCount = connectionCount;
        speedTestState.url = this.message;
        // Stored before the running check, so stopTest can reach this state even when no new loop
        // starts.
        speedTestViewModel.downloadTest = speedTestState;
        // Clears the static flag that stopTest sets, so the flag from a previous stop is not
        // carried into this run.
        SpeedTestState.downloadStopped = false;
        // No second loop starts while running is set.
        if (!SpeedTestState.downloadRunning) {
            DownloadExceptionHandler exceptionHandler = new DownloadExceptionHandler(speedTestState, 0);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadProgressLoop(speedTestState, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTestCoroutine(continuation, this.message, this.viewModel);
    }
}
