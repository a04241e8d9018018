package speedtest

import androidx.lifecycle.Y_2
import androidx.lifecycle.lifecycleScope
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.launch

internal fun timerLaunchCoroutine(fragment: TestmainFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // TimerCollector gets no fragment reference, only the arguments 2 and null.
        Y_2.g(fragment.viewLifecycleOwner, TimerCollector(2, null))
    }
}
