/*
 * Restarts MainStateFlowCollector each time the fragment's view lifecycle reaches STARTED,
 * cancelling it below STARTED, until that lifecycle is destroyed.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.main.MainFragment

class MainStateCollectorLauncher(
    private val fragment: MainFragment
) {
    suspend fun run() {

        fragment.run {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MainStateFlowCollector(fragment).run()
            }
        }
    }
}
