package app.settings

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectF(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 1 marks durationFlow.
    fragment.viewLifecycleOwner.whenStarted {
        (fragment.viewModel.durationFlow.value as Flow<*>).collect(SettingsCollector(fragment, 1))
    }
}

/** settingsLaunchCollectF: the test duration into its field. */
class SettingsLaunchCollectF(val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsLaunchCollectF(fragment)
}
