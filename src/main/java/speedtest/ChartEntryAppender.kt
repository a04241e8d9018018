package speedtest

import H1.c_2
import H1.d_2
import H1.e_2
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment

class ChartEntryAppender(
    val fragment: TestmainFragment,
    val seriesIndex: Int
) : (c_2?) -> Unit {
    override fun invoke(entry: c_2?) {
        // Null entries are dropped without touching the chart.
        if (entry == null) return
        // Series 0 is drawn into data set 1; any other series into data set 2.
        if (seriesIndex == 0) {
            val lineDataSet: e_2 = (fragment.getBinding().chart.data as d_2).b(1) as e_2
            val values: MutableList<c_2> = lineDataSet.o ?: java.util.ArrayList()
            // Widen the data set's stored bounds so they cover every appended entry.
            if (entry.c < lineDataSet.s) {
                lineDataSet.s = entry.c
            }
            if (entry.c > lineDataSet.r) {
                lineDataSet.r = entry.c
            }
            if (entry.a < lineDataSet.q) {
                lineDataSet.q = entry.a
            }
            if (entry.a > lineDataSet.p) {
                lineDataSet.p = entry.a
            }
            values.add(entry)
            (fragment.getBinding().chart.data as d_2).a()
            fragment.getBinding().chart.d()
            fragment.getBinding().chart.d()
            fragment.getBinding().chart.invalidate()
        } else {
            val lineDataSet: e_2 = (fragment.getBinding().chart.data as d_2).b(2) as e_2
            val values: MutableList<c_2> = lineDataSet.o ?: java.util.ArrayList()
            if (entry.c < lineDataSet.s) {
                lineDataSet.s = entry.c
            }
            if (entry.c > lineDataSet.r) {
                lineDataSet.r = entry.c
            }
            if (entry.a < lineDataSet.q) {
                lineDataSet.q = entry.a
            }
            if (entry.a > lineDataSet.p) {
                lineDataSet.p = entry.a
            }
            values.add(entry)
            (fragment.getBinding().chart.data as d_2).a()
            fragment.getBinding().chart.d()
            fragment.getBinding().chart.invalidate()
        }
    }
}
