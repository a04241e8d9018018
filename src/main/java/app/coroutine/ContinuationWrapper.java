/*
 * Holds the suspension state of one Coroutine call: invokeSuspend stores the delivered result,
 * flags label and re-enters Coroutine.resume, passing this wrapper back.
 */
package app.coroutine;

import coroutines.Continuation;

import delegates.Delegate;

public final class ContinuationWrapper extends Continuation {
    public Delegate delegate;
    public Coroutine owner;
    public final Coroutine inner;
    public Object result;

    public int label;

    public ContinuationWrapper(Coroutine inner, Continuation uc) {
        super(uc);
        this.inner = inner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return Coroutine.resume(this.inner, this);
    }
}
