/*
 * Repeatedly POSTs a 150 KiB buffer to the given URL, opening a new connection for each round.
 * After each 200 reply it adds to the shared uploadedBytes and recomputes speed from the shared
 * startTime. A reply other than 200 sets uploadStopped, which ends this worker, its siblings and
 * the upload progress loop, and passes the response message to the reporter.
 */
package app.speedtest.transfer

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import speedtest.MessageErrorReporter
import kotlinx.coroutines.delay

suspend fun SpeedTestState.uploadWorker(url: URL) {
    var outputStream: OutputStream? = null
    var urlConnection: HttpURLConnection? = null
    var elapsed = 0.0

    delay(100)

    val buffer = ByteArray(1024 * 150)
    // Keep posting the buffer until the test duration has passed or the test was stopped
    do {
        var realUrlConnection =
            (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)

        realUrlConnection.run {
            doOutput = true
            requestMethod = "POST"
            setRequestProperty("Connection", "Keep-Alive")
        }

        urlConnection = realUrlConnection
        realUrlConnection.connect()
        realUrlConnection.outputStream.also {
            outputStream = it
            it?.write(buffer, 0, buffer.size)
        }
        outputStream?.flush()
        // Reading the response code waits for the server to answer the post, so the endTime taken
        // next covers the whole round trip.
        val responseCode = realUrlConnection.responseCode
        val endTime = System.currentTimeMillis()

        if (responseCode == HttpURLConnection.HTTP_OK) {
            // Each accepted post adds 150 to the total; for example, 20 posts in all after 2 s
            // give (3000 / 1000 * 8) / 2 = 12.
            synchronized(SpeedTestState) { SpeedTestState.uploadedBytes += 150 }
            elapsed = ((endTime - startTime).toDouble()) / 1000

            var roundedSpeed: Double? = null
            if (SpeedTestState.uploadedBytes >= 0) {
                val speed = ((SpeedTestState.uploadedBytes.toDouble() / 1000) * 8) / elapsed
                try {
                    roundedSpeed = BigDecimal(speed).setScale(2, RoundingMode.HALF_UP).toDouble()
                } catch (e: Exception) {
                }
            }
            speed = roundedSpeed ?: 0.0
        } else {
            SpeedTestState.uploadStopped = true
            realUrlConnection.responseMessage?.let {
                (reporter as MessageErrorReporter?)?.reportMessage(it)
            }
        }
        // Each round's stream and connection are closed once its reply has been read.
        outputStream?.close()
        urlConnection?.disconnect()
    } while (!(elapsed > duration) && !SpeedTestState.uploadStopped)
}
