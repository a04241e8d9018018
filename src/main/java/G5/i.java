package G5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend lambda written in Java: f makes the instance for a new coroutine (create) and h runs
 * its body (invokeSuspend). Subclasses implement Function2 themselves.
 */
public abstract class i extends ContinuationImpl {
    public final int arity;

    public i(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    public abstract Continuation f(Continuation continuation, Object value);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return f(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
