package app.settings

import androidx.lifecycle.whenStarted
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectC(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 0 marks downloadFlow.
    fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.downloadFlow.collect(SettingsFlowCollector(fragment, 0))
    }
}
