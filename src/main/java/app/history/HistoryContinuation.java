/*
 * Keeps a suspended PageLoader.loadPage call's state between resumptions: its state-machine label,
 * the items gathered so far, the last resumed value and a flag word.
 */
package app.history;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryContinuation extends ContinuationImpl {
    public int label;
    public List items;
    public Object result;
    public int resultFlags;
    public final PageLoader owner;

    public HistoryContinuation(final PageLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    // Stores the resumed value, flags the resumption and re-enters the loader.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit, so the other bits in resultFlags stay intact.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
