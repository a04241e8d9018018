/*
 * A suspending coroutine body that takes a scope it does not use and spends its whole run
 * collecting the fragment's history flow.
 */
package support

import app.history.support.HistoryViewModel
import com.zennora.internet.speed.test.ui.history.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The history screen's collecting coroutine: each page set of the view model's flow goes to the
 * fragment's adapter (app.history.support.HistoryCollector, variant 0).
 */
class HistoryCollector(private val fragment: HistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the coroutine is cancelled; either
        // cast throws if the view model or its flow has another type.
        @Suppress("UNCHECKED_CAST")
        ((fragment.viewModel.value as HistoryViewModel).flow as Flow<Any?>)
            .collect(app.history.support.HistoryCollector(fragment, 0))
    }
}
