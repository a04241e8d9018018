package app.settings

import androidx.lifecycle.whenStarted
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectE(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 4 marks pingFlow.
    fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.pingFlow.collect(SettingsFlowCollector(fragment, 4))
    }
}
