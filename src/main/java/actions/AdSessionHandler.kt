/*
 * Casts the owner according to kind when the ad closes, so the owner must be a HistoryFragment for
 * kind 14 and a MapFragment for kind 17; any other kind does nothing.
 */
package actions

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.adapter.PagingDataAdapter
import app.ads.interstitial.AdClosedListener
import app.history.support.HistoryViewModel
import com.zennora.internet.speed.test.ui.history.HistoryFragment
import com.zennora.internet.speed.test.ui.map.MapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What runs once the interstitial is over (or skipped): kind 14 erases the history, kind 17 leaves
 * the map.
 */
class AdSessionHandler(
  @JvmField val owner: Any,
  @JvmField val kind: Int,
) : AdClosedListener {
  override fun onAdClosed() {
    when (kind) {
      14 -> {
        // Closes the erase dialog, deletes every record off the main thread, then reloads the
        // list from its first page.
        val fragment = owner as HistoryFragment
        // The ?. call skips dismissal when no dialog is held.
        fragment.mAlertDialog?.dismiss()
        val repository = (fragment.viewModel.value as HistoryViewModel).repository.historyRepository
        val adapter = fragment.historyAdapter.value as PagingDataAdapter
        // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment's lifecycle
        // ends first; refresh() comes back on the main dispatcher only after deleteAll() returns,
        // so the reload starts after the rows are gone.
        fragment.lifecycleScope.launch {
          withContext(Dispatchers.IO) { repository.deleteAll() }
          adapter.refresh()
        }
      }

      // popBackStack() returns false and leaves the stack unchanged when nothing can be popped.
      17 -> NavHostFragment.findNavController(owner as MapFragment).popBackStack()
    }
  }
}
