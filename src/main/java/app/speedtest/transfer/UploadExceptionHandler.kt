/*
 * Coroutine exception handler for the upload phase: it raises the shared uploadStopped flag and
 * sends the failure text to the state's reporter as a message.
 */
package app.speedtest.transfer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import speedtest.MessageErrorReporter

/**
 * A failed upload loop (kind 0) or worker (kind 1) stops the upload phase and reports the failure.
 */
class UploadExceptionHandler(
    val state: SpeedTestState,
    val kind: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Both kinds take this same path; unlike the download side, no running flag is cleared.
        SpeedTestState.uploadStopped = true
        (state.reporter as MessageErrorReporter?)?.reportMessage(exception.message ?: exception.toString())
    }
}
