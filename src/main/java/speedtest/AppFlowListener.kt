/*
 * invoke returns Unit at once without suspending; kind is stored but never read there.
 */
package speedtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: the test screen's result block while its view is started; it has nothing to follow. */
class AppFlowListener(
    val kind: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
