/*
 * Formats each value with the test_speed string and writes it to the download or upload text,
 * chosen by the fragment's current phase. Any other phase, null included, drops the value.
 */
package speedtest

import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatusKt
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the live speed under the phase that is running. */
class SpeedCollector(val fragment: TestmainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val text = fragment.getString(R.string.test_speed, value)
        when (fragment.phase) {
            TestingStatusKt.TESTTYPE_DOWNLOAD -> fragment.getBinding().downloadText.text = text
            TestingStatusKt.TESTTYPE_UPLOAD -> fragment.getBinding().uploadText.text = text
        }
    }
}
