package speedtest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun downloadLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // downloadState.value is read once, so a later replacement of its flow is not followed.
            fragment.viewModel.downloadState.value.asFlow().collect(SeriesCollector(fragment, 0))
        }
    }
}
