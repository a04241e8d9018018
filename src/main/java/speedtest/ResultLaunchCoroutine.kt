package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun resultLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Unlike the collect-based launchers, no fragment is passed here.
        Y_2.g(fragment.viewLifecycleOwner, AppFlowListener(2, null))
    }
}
