package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zennora.internet.speed.test.ui.main.MainFragment

class MainAdCollectorLauncher(
    private val fragment: MainFragment
) {
    suspend fun run() {

        fragment.run {
            val owner = viewLifecycleOwner
            // Collection is tied to the view lifecycle owner, not the fragment.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MainAdCollector(fragment).run()
            }
        }
    }
}
