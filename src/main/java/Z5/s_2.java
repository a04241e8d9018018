package Z5;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of CoroutineExceptionHandler. */
public final class s_2 {
    public static final CoroutineExceptionHandler.Key a = CoroutineExceptionHandler.Key;

    private s_2() {
    }
}
