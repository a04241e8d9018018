package app.settings

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectC(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 0 marks modeFlow.
    fragment.viewLifecycleOwner.whenStarted {
        (fragment.viewModel.modeFlow.value as Flow<*>).collect(SettingsCollector(fragment, 0))
    }
}

/** settingsLaunchCollectC: the connection mode into the radio group. */
class SettingsLaunchCollectC(val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsLaunchCollectC(fragment)
}
