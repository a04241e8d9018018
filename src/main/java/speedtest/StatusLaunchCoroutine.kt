package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun statusLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        Y_2.g(fragment.viewLifecycleOwner) {
            // Each status value from j is handed to StatusCollector in order.
            fragment.viewModel.downloadStatus.collect(StatusCollector(fragment))
        }
    }
}
