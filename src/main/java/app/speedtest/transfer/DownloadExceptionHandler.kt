/*
 * Coroutine exception handler for the download phase: it raises the shared stop flag, clears the
 * running flag only for kind 0, and passes the failure text to the state's reporter.
 */
package app.speedtest.transfer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import speedtest.TestErrorReporter

/**
 * A failed download loop (kind 0) or worker (kind 1), such as a refused connection, stops the
 * download phase and reports the failure like a non-200 answer.
 */
class DownloadExceptionHandler(
    val state: SpeedTestState,
    val kind: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * A null message falls back to the exception's toString; a null reporter skips the report, but
     * the flags still change.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SpeedTestState.downloadStopped = true
        if (kind == 0) {
            SpeedTestState.downloadRunning = false
        }
        (state.reporter as TestErrorReporter?)?.reportError(exception.message ?: exception.toString())
    }
}
