/*
 * Each flowE value goes to SettingsValueSetter kind 3. collect does not return until flowE
 * completes or this coroutine is cancelled.
 */
package speedtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the view model's test duration at the setting's value. */
class SampleCountObserver(
    val viewModel: SpeedTestViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.flowE.collect(SettingsValueSetter(viewModel, 3))
    }
}
