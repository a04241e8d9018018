package app.settings

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectE(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 4 marks downloadLimitFlow.
    fragment.viewLifecycleOwner.whenStarted {
        (fragment.viewModel.downloadLimitFlow.value as Flow<*>).collect(SettingsCollector(fragment, 4))
    }
}

/** settingsLaunchCollectE: the download limit into its field styles. */
class SettingsLaunchCollectE(val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsLaunchCollectE(fragment)
}
