package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun uploadLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        Y_2.g(fragment.viewLifecycleOwner) {
            // l.value is read once, so a later replacement of l's flow is not followed.
            fragment.viewModel.uploadState.value.asFlow().collect(SeriesCollector(fragment, 1))
        }
    }
}
