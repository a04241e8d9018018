package speedtest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

/**
 * Collects uploadStatus into a SpeedCollector only while the fragment's view is at least STARTED.
 * Each return to STARTED creates a new collector, and leaving STARTED cancels the running one.
 */
internal fun speedLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each speed value from uploadStatus is handed to SpeedCollector in order.
            fragment.viewModel.uploadStatus.collect(SpeedCollector(fragment))
        }
    }
}
