package app.ui.main

import androidx.lifecycle.Y_2
import com.zennora.internet.speed.test.ui.main.MainFragment

class MainAdCollectorLauncher(
    private val fragment: MainFragment
) {
    suspend fun run() {

        fragment.run {
            val owner = viewLifecycleOwner
            // Collection is tied to the view lifecycle owner, not the fragment.
            Y_2.g(owner) {
                MainAdCollector(fragment).run()
            }
        }
    }
}
