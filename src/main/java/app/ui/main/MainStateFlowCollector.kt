/*
 * Collects the view model's state flow into a FlowCallback tied to the fragment until cancelled.
 */
package app.ui.main

import callbacks.FlowCallback
import com.zennora.internet.speed.test.ui.main.MainFragment

class MainStateFlowCollector(
    private val fragment: MainFragment
) {
    suspend fun run() {
        fragment.run {
            viewModel.state.collect(FlowCallback(this, 2))
        }
    }
}
