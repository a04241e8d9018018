package app.settings

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectD(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 3 marks uploadLimitFlow.
    fragment.viewLifecycleOwner.whenStarted {
        (fragment.viewModel.uploadLimitFlow.value as Flow<*>).collect(SettingsCollector(fragment, 3))
    }
}

/** settingsLaunchCollectD: the upload limit into its field styles. */
class SettingsLaunchCollectD(val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsLaunchCollectD(fragment)
}
