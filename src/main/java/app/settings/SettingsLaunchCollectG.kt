package app.settings

import androidx.lifecycle.whenStarted
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectG(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 2 marks serverNameFlow.
    fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.serverNameFlow.collect(SettingsFlowCollector(fragment, 2))
    }
}
