/*
 * Testing and Finished statuses count only when their testType matches fragment.phase, so statuses
 * from a phase that is not running change nothing. Error needs only a non-null phase.
 */
package speedtest

import app.speedtest.transfer.SpeedTestState
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatusKt
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the test: the end of the download starts the upload, the end of the upload keeps the
 * result, and an error ends the test. A phase that a worker stopped ends like an error.
 */
class StatusCollector(val fragment: TestmainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.getBinding()
        when (value) {
            is TestingStatus.Testing -> if (value.testing && value.testType == fragment.phase) {
                // A Testing status with testing false changes nothing. When it is true, the label
                // shows the download or upload text.
                binding.statusText.text = fragment.getString(
                    if (value.testType == TestingStatusKt.TESTTYPE_DOWNLOAD) R.string.test_download else R.string.test_upload
                )
            }
            is TestingStatus.Finished -> if (value.testType == fragment.phase) {
                // The cast throws if the value is null or not a Double, and it runs before either
                // stopped flag is checked.
                val speed = fragment.viewModel.uploadStatus.value as Double
                if (value.testType == TestingStatusKt.TESTTYPE_DOWNLOAD) {
                    // A stopped download goes to failTest with no message instead of starting the
                    // upload. Otherwise the speed is kept and shown, then startUpload begins the
                    // next phase.
                    if (SpeedTestState.downloadStopped) {
                        fragment.failTest(null)
                    } else {
                        fragment.downloadSpeed = speed
                        binding.downloadText.text = fragment.getString(R.string.test_speed, speed)
                        fragment.startUpload()
                    }
                } else {
                    // The upload works the same way: saveResult runs only when the upload was not
                    // stopped.
                    if (SpeedTestState.uploadStopped) {
                        fragment.failTest(null)
                    } else {
                        fragment.uploadSpeed = speed
                        binding.uploadText.text = fragment.getString(R.string.test_speed, speed)
                        fragment.saveResult()
                    }
                }
            }
            is TestingStatus.Error -> if (fragment.phase != null) {
                // The error's message is passed to failTest, unlike the stopped cases, which pass
                // null; while phase is null the error is dropped.
                fragment.failTest(value.message)
            }
            else -> Unit
        }
    }
}
