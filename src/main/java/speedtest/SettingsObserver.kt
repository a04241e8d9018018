/*
 * Each flowC value goes to SettingsValueSetter kind 1, for as long as flowC runs or until this
 * coroutine is cancelled.
 */
package speedtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the two limit settings, which the speed test does not apply. */
class SettingsObserver(
    val viewModel: SpeedTestViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.flowC.collect(SettingsValueSetter(viewModel, 1))
    }
}
