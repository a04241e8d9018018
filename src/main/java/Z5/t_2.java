package Z5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** CoroutineExceptionHandler whose handler takes only the throwable, as f. */
public interface t_2 extends CoroutineExceptionHandler {
    void f(Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        f(exception);
    }
}
