package app.settings

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectG(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 2 marks unitFlow.
    fragment.viewLifecycleOwner.whenStarted {
        (fragment.viewModel.unitFlow.value as Flow<*>).collect(SettingsCollector(fragment, 2))
    }
}

/** settingsLaunchCollectG: the speed unit into the toggle group. */
class SettingsLaunchCollectG(val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsLaunchCollectG(fragment)
}
