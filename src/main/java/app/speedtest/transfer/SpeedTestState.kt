/*
 * Mutable holder read and written by the progress loop, the workers and the exception handlers of
 * a transfer phase; the phase settings are set before a run, and the volatile fields carry the
 * live figures between threads.
 */
package app.speedtest.transfer

import data.AppServices

/**
 * One transfer phase: its server url, connection count and duration, the error reporter, and the
 * time and speed that the progress loop and the workers share. The byte counters and stop flags
 * are shared by every phase.
 */
class SpeedTestState {
    @JvmField var reporter: Any? = null
    @JvmField var url: String = ""
    @JvmField var threadCount: Int = 4
    @JvmField var duration: Int = AppServices.DEFAULT_DURATION

    @Volatile @JvmField var startTime: Long = 0
    @Volatile @JvmField var elapsed: Double = 0.0
    @Volatile @JvmField var speed: Double = 0.0

    /**
     * Companion fields have one copy for every instance, so nothing in this class resets them
     * between phases.
     */
    companion object {
        @JvmField @Volatile var downloadedBytes: Long = 0
        @JvmField @Volatile var uploadedBytes: Long = 0
        @JvmField @Volatile var downloadRunning: Boolean = false
        @JvmField @Volatile var downloadStopped: Boolean = false
        @JvmField @Volatile var uploadStopped: Boolean = false
    }
}
