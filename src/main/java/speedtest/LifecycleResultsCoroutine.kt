package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun lifecycleResultsCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Cancelled with the view, not the fragment, through viewLifecycleOwner's scope.
        Y_2.g(fragment.viewLifecycleOwner, ViewLifecycleBlock(fragment, null))
    }
}
