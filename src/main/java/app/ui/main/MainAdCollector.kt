/*
 * run returns Unit at once without suspending, so collecting through it ends immediately.
 */
package app.ui.main

import com.zennora.internet.speed.test.ui.main.MainFragment

/** The home screen's side of the view model's ad source, while the view is started; it shows no ad. */
class MainAdCollector(
    private val fragment: MainFragment
) {
    suspend fun run() = Unit
}
