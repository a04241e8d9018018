/*
 * Collects downloadStatus into a new StatusCollector each time the fragment's view reaches
 * STARTED, and cancels that collection when the view stops.
 */
package speedtest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun statusLaunchCoroutine(fragment: TestmainFragment) {
    // launch is needed because repeatOnLifecycle suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each status value from downloadStatus is handed to StatusCollector in order.
            fragment.viewModel.downloadStatus.collect(StatusCollector(fragment))
        }
    }
}
