/*
 * Runs the upload phase. It resets uploadedBytes and startTime and starts threadCount upload
 * workers on the IO dispatcher. Then, every 100 ms, it updates elapsed and pushes the latest speed
 * and a chart Entry to the reporter's view model. The workers add to uploadedBytes, write speed
 * and measure their own elapsed from the same startTime. The loop ends once uploadStopped is set,
 * which a worker does on a non-200 reply, or once elapsed reaches duration, and then sets a
 * Finished status tagged "upload".
 */
package app.speedtest.transfer

import com.github.mikephil.charting.data.Entry
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import speedtest.MessageErrorReporter

suspend fun SpeedTestState.uploadProgressLoop() {
    SpeedTestState.uploadedBytes = 0

    startTime = System.currentTimeMillis()

    (reporter as MessageErrorReporter?)?.let {
        it.viewModel.downloadStatus.value = TestingStatus.Testing(true, "upload")
    }

    // Start one upload worker per thread, each on its own scope
    for (i in 1..threadCount) {
        // Each worker gets its own URL parsed from the state's url string, so a malformed string
        // throws here before any worker is launched.
        val url = URL(url)
        val handler = UploadExceptionHandler(this, 1)
        CoroutineScope(Dispatchers.IO + handler).launch { uploadWorker(url) }
    }

    delay(100)
    while (true) {
        val endTime = System.currentTimeMillis()
        elapsed = (endTime - startTime).toDouble() / 1000

        (reporter as MessageErrorReporter?)?.let {
            val speedToReport = speed

            it.viewModel.uploadStatus.value = speedToReport
            it.viewModel.uploadState.value.postValue(null)

            it.viewModel.uploadState.value.postValue(
                Entry(
                    (elapsed * 1000).toFloat(), speedToReport.toFloat()
                )
            )
        }


        if (SpeedTestState.uploadStopped || elapsed >= duration) {
            val endTime = System.currentTimeMillis()
            elapsed = (endTime - startTime).toDouble() / 1000

            val finalSpeed: Double = ((SpeedTestState.uploadedBytes / 1000.0) * 8) / elapsed
            val roundedSpeed: Double = try {
                BigDecimal(finalSpeed).setScale(2, RoundingMode.HALF_UP).toDouble()
            } catch (e: Exception) {
                finalSpeed
            }

            (reporter as MessageErrorReporter?)?.run {
                viewModel.downloadStatus.value = TestingStatus.Finished("upload")
            }

            break
        }
        delay(100)
    }
}
