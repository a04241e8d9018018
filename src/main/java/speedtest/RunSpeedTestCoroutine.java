/*
 * Builds a cold flow from a FlowBlock tied to the view model and collects it in a new IO scope
 * that carries a FlowExceptionHandler. invoke makes a fresh instance through create and runs its
 * body once. The body returns Unit directly, without suspending.
 */
package speedtest;

import engine.FlowCollectCoroutine;
import engine.FlowExceptionHandler;
import flow.FlowBlock;
import model.PlaceOfBirthViewModel;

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
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class RunSpeedTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestViewModel viewModel;

    public RunSpeedTestCoroutine(SpeedTestViewModel speedTestViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create makes a new lambda with the given continuation, so this instance's own state is
        // never reused across runs.
        RunSpeedTestCoroutine coroutine = (RunSpeedTestCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunSpeedTestCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        FlowBlock flowBlock = new FlowBlock((byte) 0, 13);
        // The flow body reaches the view model only through this receiver, so it must be set
        // before FlowKt.flow captures the block.
        flowBlock.receiver = new PlaceOfBirthViewModel(this.viewModel);
        Flow flow = FlowKt.flow(flowBlock);
        FlowExceptionHandler exceptionHandler = new FlowExceptionHandler(flow);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // invokeSuspend returns Unit right after handing the collect coroutine to launch and does
        // not wait for collection.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectCoroutine(flow, null));
        return Unit.INSTANCE;
    }
}
