/*
 * Collects adSource.adFlow into a FlowCallback, suspending until the flow ends or is cancelled.
 */
package app.ui.main

import callbacks.FlowCallback

class MainAdLoader(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.run {
            adSource.adFlow.collect(FlowCallback(this, 3))
        }
    }
}
