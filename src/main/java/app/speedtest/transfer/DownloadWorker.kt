package app.speedtest.transfer

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import speedtest.TestErrorReporter

/**
 * Each worker adds to the shared downloadedBytes counter, so the speed it writes covers all
 * threads' bytes over this worker's own elapsed time.
 */
suspend fun SpeedTestState.downloadWorker() {
    val startTime = System.currentTimeMillis()
    // The URLs are tried in order. The loop breaks after the first 200 response, so later entries
    // are used only when earlier ones answer otherwise.
    val urls = arrayOf(
        url + "random4000x4000.jpg",
        url + "random4000x4000.jpg",
        url + "random4000x4000.jpg",
        url + "random4000x4000.jpg",
        url + "random3000x3000.jpg",
        url + "random2000x2000.jpg",
        url + "random1000x1000.jpg",
    )
    var inputStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null

    try {
        for (address in listOf(*urls)) {
            val downloadUrl = URL(address)
            // The connection of an earlier URL that did not answer 200 is released first.
            urlConnection?.disconnect()
            urlConnection = FirebasePerfUrlConnection.instrument(downloadUrl.openConnection()) as HttpURLConnection
            urlConnection.connect()
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                // Each read takes up to 10,240 bytes.
                val buffer = ByteArray(1024 * 10)
                var bufferLength = 0

                inputStream = urlConnection.inputStream

                // Keep reading until the test duration has passed or the test was stopped
                do {
                    if (inputStream != null) {
                        bufferLength = inputStream.read(buffer)
                    }
                    // The server has sent the whole file.
                    if (bufferLength == -1) break

                    synchronized(SpeedTestState) { SpeedTestState.downloadedBytes += bufferLength }

                    var elapsed = 0.0
                    val endTime = System.currentTimeMillis()
                    elapsed = (endTime - startTime).toDouble() / 1000
                    if (SpeedTestState.downloadedBytes >= 0) {

                        // For example, 5,000,000 bytes after 2 s gives 20.0 Mbit/s.
                        val speed = ((SpeedTestState.downloadedBytes * 8) / 1000000.0) / elapsed
                        var roundedSpeed: Double? = null

                        try {
                            // An elapsed time of zero makes speed infinite, and BigDecimal throws on
                            // that, leaving speed at 0.0.
                            roundedSpeed = BigDecimal(speed).setScale(2, RoundingMode.HALF_UP).toDouble()
                        } catch (e: Exception) {
                        }
                        this.speed = roundedSpeed ?: 0.0
                    } else {
                        this.speed = 0.0
                    }
                } while (!(this.elapsed > duration) && !SpeedTestState.downloadStopped)
                break
            } else if (address == urls.last()) {
                // Only when the last URL fails too: setting downloadStopped ends the progress loop
                // as well as the other workers.
                SpeedTestState.downloadStopped = true
                urlConnection.responseMessage?.also {
                    (reporter as TestErrorReporter?)?.reportError(it)
                }
            }
        }
    } finally {
        // The stream and connection from the last URL tried are closed here, also after an error.
        inputStream?.close()
        urlConnection?.disconnect()
    }
}
