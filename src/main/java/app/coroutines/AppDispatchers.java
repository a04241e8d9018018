package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default under the names the callers use. */
public final class AppDispatchers {
    public static final g6.e_2 defaultDispatcher = Z5.G_2.a;
    public static final g6.e_2 DEFAULT = defaultDispatcher;

    private AppDispatchers() {
    }
}
