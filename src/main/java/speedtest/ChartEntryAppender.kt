/*
 * Adds one point to a line series of the fragment's chart. A seriesIndex of 0 writes to the
 * LineData's dataset 1 and any other value writes to dataset 2. Each call widens that dataset's
 * cached x/y bounds, appends the entry, then has the data and the chart recompute and redraw.
 */
package speedtest

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment

/**
 * Being a (Entry?) -> Unit, an instance can be passed wherever a callback taking a nullable Entry
 * is expected.
 */
class ChartEntryAppender(
    val fragment: TestmainFragment,
    val seriesIndex: Int
) : (Entry?) -> Unit {
    override fun invoke(entry: Entry?) {
        // A null entry leaves the chart untouched.
        if (entry == null) return
        if (seriesIndex == 0) {
            val lineDataSet: LineDataSet = (fragment.getBinding().chart.data as LineData).getDataSetByIndex(1) as LineDataSet
            val values: MutableList<Entry> = lineDataSet.mEntries ?: java.util.ArrayList()
            // The bounds only ever widen: with x 0..4 and y max 10, entry (5, 12.3) raises mXMax
            // to 5 and mYMax to 12.3 and leaves both minimums as they were.
            if (entry.x < lineDataSet.mXMin) {
                lineDataSet.mXMin = entry.x
            }
            if (entry.x > lineDataSet.mXMax) {
                lineDataSet.mXMax = entry.x
            }
            if (entry.y < lineDataSet.mYMin) {
                lineDataSet.mYMin = entry.y
            }
            if (entry.y > lineDataSet.mYMax) {
                lineDataSet.mYMax = entry.y
            }
            values.add(entry)
            (fragment.getBinding().chart.data as LineData).notifyDataChanged()
            fragment.getBinding().chart.notifyDataSetChanged()
            fragment.getBinding().chart.notifyDataSetChanged()
            // invalidate runs after the notifications, so the redraw uses the recomputed data.
            fragment.getBinding().chart.invalidate()
        } else {
            val lineDataSet: LineDataSet = (fragment.getBinding().chart.data as LineData).getDataSetByIndex(2) as LineDataSet
            val values: MutableList<Entry> = lineDataSet.mEntries ?: java.util.ArrayList()
            if (entry.x < lineDataSet.mXMin) {
                lineDataSet.mXMin = entry.x
            }
            if (entry.x > lineDataSet.mXMax) {
                lineDataSet.mXMax = entry.x
            }
            if (entry.y < lineDataSet.mYMin) {
                lineDataSet.mYMin = entry.y
            }
            if (entry.y > lineDataSet.mYMax) {
                lineDataSet.mYMax = entry.y
            }
            values.add(entry)
            (fragment.getBinding().chart.data as LineData).notifyDataChanged()
            fragment.getBinding().chart.notifyDataSetChanged()
            fragment.getBinding().chart.invalidate()
        }
    }
}
