/*
 * Each emission, null included, builds a new ChartEntryAppender for this fragment and series and
 * invokes it with the value.
 */
package speedtest

import com.github.mikephil.charting.data.Entry
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.FlowCollector

/** Adds each chart sample to the download (0) or upload (1) line. */
class SeriesCollector(
    val fragment: TestmainFragment,
    val seriesIndex: Int
) : FlowCollector<Entry?> {
    override suspend fun emit(value: Entry?) {
        ChartEntryAppender(fragment, seriesIndex).invoke(value)
    }
}
