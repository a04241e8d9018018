package scope;

import kotlinx.coroutines.CoroutineScope;

/** The type of a view model's coroutine scope (o0.a_2), as the home screen names it. */
public interface CloseableScope extends CoroutineScope {
}
