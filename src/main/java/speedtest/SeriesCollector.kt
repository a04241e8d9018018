package speedtest

import H1.c_2
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment
import kotlinx.coroutines.flow.FlowCollector

/** Adds each chart sample to the download (0) or upload (1) line. */
class SeriesCollector(
    val fragment: TestmainFragment,
    val seriesIndex: Int
) : FlowCollector<c_2?> {
    override suspend fun emit(value: c_2?) {
        ChartEntryAppender(fragment, seriesIndex).invoke(value)
    }
}
