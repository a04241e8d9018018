package scopes;

import kotlinx.coroutines.CoroutineScope;

/** The type of a view model's coroutine scope (o0.a_2). */
public interface CloseableScope extends CoroutineScope {
}
