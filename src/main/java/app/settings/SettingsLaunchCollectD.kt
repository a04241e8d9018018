package app.settings

import androidx.lifecycle.whenStarted
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectD(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 3 marks uploadFlow.
    fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.uploadFlow.collect(SettingsFlowCollector(fragment, 3))
    }
}
