/*
 * Collects uploadStatus as a Flow of Double into a ProgressUpdater while the fragment's view is at
 * least STARTED.
 */
package speedtest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun progressLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view stops and restarts with a new ProgressUpdater when
        // it starts again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.viewModel.uploadStatus as Flow<Double>).collect(ProgressUpdater(fragment))
        }
    }
}
