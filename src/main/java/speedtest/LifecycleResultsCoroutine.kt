/*
 * Runs a ViewLifecycleBlock each time the fragment's view reaches STARTED, and cancels it whenever
 * the view drops below STARTED.
 */
package speedtest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun lifecycleResultsCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ViewLifecycleBlock(fragment, null))
    }
}
