/*
 * Moves the fragment's gauge to each progress value received, but only while downloadStatus
 * reports a running test; otherwise the value is dropped.
 */
package speedtest

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProgressUpdater(val fragment: TestmainFragment) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        // The status is read again for every value and checked before the delay, so a value
        // accepted just before a test stops is still applied.
        val status = fragment.viewModel.downloadStatus.value as TestingStatus
        // The gauge only follows the progress while a test is running
        if (status is TestingStatus.Testing && status.testing) {
            // The 200 ms wait also holds back the collection of the next value.
            delay(200L)
            fragment.getBinding().gauge.setProgress(value.toFloat())
        }
    }
}
