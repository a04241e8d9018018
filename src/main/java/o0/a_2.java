package o0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (viewModelScope), cancelled when the view model is cleared. */
public final class a_2 implements CoroutineScope, scopes.CloseableScope, scope.CloseableScope {
    private final CoroutineContext context;

    public a_2(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
