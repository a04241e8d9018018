/*
 * invoke finishes at once with Unit and never suspends, so launching it does nothing beyond
 * completing.
 */
package speedtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: the test screen's timer block while its view is started; the phases time themselves. */
class TimerCollector(
    val kind: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
