/*
 * Builds the history paging pipeline when run as a coroutine. A pager over the view model is
 * cached in the view model's scope, passed through several wrapping steps and finally turned into
 * a shared flow. invoke copies the lambda through create and runs invokeSuspend at once. That call
 * launches a coroutine in the view model's scope and returns a wrapper around the shared flow
 * without suspending.
 */
package app.history.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.coroutine.u_2;

import androidx.lifecycle.ViewModelKt;

import c6.G_2;
import c6.M_2;
import c6.Q_2;
import c6.S_2;
import c6.U_2;
import c6.V_2;
import c6.W_2;
import c6.w_2;

import w0.A_2;
import w0.E_2;
import w0.F_2;
import w0.G0_2;
import w0.g0_2;
import w0.q_2;
import w0.r_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Coroutine body that builds the paged history flow and shares it. create makes a fresh instance for
 * each run.
 */
public final class HistoryFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        return new HistoryFlowCoroutine(this.viewModel, completion);
    }

    // Builds the paged history flow and shares it in the view model's scope.
    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the coroutine was resumed with a failure, so no flow is built in that
        // case.
        ResultKt.throwOnFailure(obj);
        E2.e_2 config = new E2.e_2();
        HistoryViewModel historyViewModel = this.viewModel;
        B5.k_2 sourceFactory = new B5.k_2(historyViewModel, 10);
        g0_2 pager = new g0_2(new G0_2(sourceFactory, null), config);
        // This scope is handed to the cache step and also receives the launch below;
        // viewModelScope is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(historyViewModel);
        c6.c_2 pagingFlow = pager.e;
        Intrinsics.checkNotNullParameter(pagingFlow, "<this>");
        w_2 cacheTransform = new w_2(1, null, scope);
        c6.c_2 cachedFlow = F_2.c(new E_2(pagingFlow, cacheTransform, null));
        a4.F_2 mapper = new a4.F_2(3, null, 1);
        Intrinsics.checkNotNullParameter(cachedFlow, "<this>");
        A_2 mappedFlow = new A_2(cachedFlow, mapper, null);
        u_2 wrappedFlow = new u_2(mappedFlow);
        u_2 transformedFlow = new u_2(wrappedFlow, 3);
        q_2 startAction = new q_2(2, null);
        c6.k_2 startedFlow = new c6.k_2(startAction, transformedFlow);
        r_2 completionAction = new r_2(3, null);
        c6.i completedFlow = new c6.i(startedFlow, completionAction);
        b6.g_2.h8.getClass();
        int defaultBufferSize = b6.f_2.b;
        // Buffer capacity is the default size minus one, floored at zero. For example, a default
        // of 64 gives 63, while 0 or 1 gives 0.
        int extraBufferCapacity = (1 >= defaultBufferSize ? 1 : defaultBufferSize) - 1;
        b6.a_2 overflow = b6.a_2.SUSPEND;
        U_2 sharingConfig = new U_2(extraBufferCapacity, E5.j_2.a, overflow, completedFlow);
        Q_2 sharedFlow = S_2.a(1, sharingConfig.a, (b6.a_2) sharingConfig.c);
        E5.i context = (E5.i) sharingConfig.d;
        c6.c_2 upstream = (c6.c_2) sharingConfig.b;
        W_2 started = V_2.a;
        // Starts with DEFAULT only when V_2.b equals the started value V_2.a, and otherwise with
        // UNDISPATCHED; the launched G_2 is given both upstream and sharedFlow.
        BuildersKt.launch(scope, context, V_2.b.equals(started) ? Z5.w_2.DEFAULT : Z5.w_2.UNDISPATCHED, new G_2(upstream, sharedFlow, null));
        return new M_2(sharedFlow, 0);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke runs the body of a fresh copy made by create, not this instance.
        return ((HistoryFlowCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public HistoryFlowCoroutine(HistoryViewModel historyViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = historyViewModel;
    }
}
