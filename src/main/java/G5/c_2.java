package G5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function written in Java (ContinuationImpl): h resumes the
 * function (invokeSuspend).
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object h(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
