package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun progressLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        Y_2.g(fragment.viewLifecycleOwner) {
            // Each progress value goes to ProgressUpdater, which drops it unless testing.
            (fragment.viewModel.uploadStatus as Flow<Double>).collect(ProgressUpdater(fragment))
        }
    }
}
