package app.settings

import androidx.lifecycle.whenStarted
import com.zennora.internet.speed.test.ui.settings.SettingsFragment

suspend fun settingsLaunchCollectF(fragment: SettingsFragment) {
    // Collects only while the view lifecycle is at least STARTED; index 1 marks packetLossFlow.
    fragment.viewLifecycleOwner.whenStarted {
        fragment.viewModel.packetLossFlow.collect(SettingsFlowCollector(fragment, 1))
    }
}
