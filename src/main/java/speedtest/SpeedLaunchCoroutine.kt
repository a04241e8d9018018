package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun speedLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        Y_2.g(fragment.viewLifecycleOwner) {
            // Each speed value from d() is handed to SpeedCollector in order.
            fragment.viewModel.uploadStatus.collect(SpeedCollector(fragment))
        }
    }
}
