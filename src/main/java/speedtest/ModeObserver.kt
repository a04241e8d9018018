/*
 * Each flowB value goes to SettingsValueSetter kind 0. collect does not return until flowB
 * completes or this coroutine is cancelled.
 */
package speedtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the view model's connection mode at the setting's value. */
class ModeObserver(
    val viewModel: SpeedTestViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.flowB.collect(SettingsValueSetter(viewModel, 0))
    }
}
