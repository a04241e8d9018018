/*
 * Runs the download phase. It starts threadCount download workers on the IO dispatcher. Then,
 * every 100 ms, it turns the time since startTime into elapsed seconds and pushes the latest speed
 * and a chart Entry to the reporter's view model. The workers add to the shared downloadedBytes
 * and write speed. They stop when this.elapsed, which this loop updates, passes duration, or when
 * downloadStopped is set. The loop ends on the same two conditions and then marks the status
 * Finished.
 */
package app.speedtest.transfer

import com.github.mikephil.charting.data.Entry
import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import speedtest.TestErrorReporter

suspend fun SpeedTestState.downloadProgressLoop() {
    if (this.reporter != null) {
        (reporter as TestErrorReporter).viewModel.downloadStatus.value = TestingStatus.Testing(true, "download")
    }

    // The counter and clock are reset before any worker starts, since the workers add to
    // downloadedBytes and the loop measures from startTime.
    SpeedTestState.downloadedBytes = 0
    elapsed = 0.0
    startTime = System.currentTimeMillis()

    // Start one download worker per thread, each on its own scope
    for (i in 1..threadCount) {
        val handler = DownloadExceptionHandler(this, 1)
        CoroutineScope(Dispatchers.IO + handler).launch { downloadWorker() }
    }

    delay(100)
    while (true) {
        SpeedTestState.downloadRunning = true
        val endTime = System.currentTimeMillis()
        elapsed = (endTime - startTime).toDouble() / 1000

        (this.reporter as TestErrorReporter?)?.let {
            val speedToReport = speed
            it.viewModel.uploadStatus.value = speedToReport
            it.viewModel.downloadState.value.postValue(null)

            it.viewModel.downloadState.value.postValue(
                Entry(
                    (elapsed * 1000).toFloat(), speedToReport.toFloat()
                )
            )
        }


        if (elapsed >= duration || SpeedTestState.downloadStopped) {
            SpeedTestState.downloadRunning = false
            val endTime = System.currentTimeMillis()
            elapsed = (endTime - startTime).toDouble() / 1000
            // This is megabits per second: for example, 10,000,000 bytes over 4 s give 80,000,000
            // bits, which is 80 Mbit, or 20 Mbit/s.
            val finalSpeed = ((SpeedTestState.downloadedBytes * 8) / 1000000.0 / elapsed)
            val roundedSpeed: Double? = try {
                BigDecimal(finalSpeed).setScale(2, RoundingMode.HALF_UP).toDouble()
            } catch (e: Exception) {
                null
            }
            break
        }
        delay(100)
    }
    if (reporter != null) {
        (reporter as TestErrorReporter).viewModel.downloadStatus.value = TestingStatus.Finished("download")
    }
    SpeedTestState.downloadRunning = false
}
