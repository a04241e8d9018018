/*
 * The set of states is closed, so a Kotlin when over them can be exhaustive; Canceled is one
 * shared instance, while the data classes compare by their fields.
 */
package com.zennora.internet.speed.test.speedTestLib.models

/** State of a speed test, as the view model publishes it; testType is "download" or "upload". */
sealed class TestingStatus {
    data class Testing(val testing: Boolean, val testType: String) : TestingStatus()

    data class Finished(val testType: String) : TestingStatus()

    data class Error(val message: String) : TestingStatus()

    object Canceled : TestingStatus()
}
