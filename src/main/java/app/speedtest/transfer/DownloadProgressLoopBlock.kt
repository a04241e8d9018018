/*
 * Wraps SpeedTestState.downloadProgressLoop as a suspend block for launch; the loop runs in the
 * launching coroutine, so its failures reach that coroutine's exception handler.
 */
package app.speedtest.transfer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The download phase as a launch block: runs downloadProgressLoop on the state. */
class DownloadProgressLoop(
    val state: SpeedTestState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.downloadProgressLoop()
    }
}
