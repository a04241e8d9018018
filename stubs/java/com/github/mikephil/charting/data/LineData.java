package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's line chart data (the library is not served): its data sets, and
 * {@link #notifyDataChanged()} recomputing the bounds over all of them after a change.
 */
public final class LineData {
    public final List<LineDataSet> mDataSets;
    public float mXMin;
    public float mXMax;
    public float mYMin;
    public float mYMax;

    public LineData(LineDataSet... dataSets) {
        this.mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    /**
     * An index out of range throws here; the library returns null.
     */
    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void notifyDataChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            if (set.mEntries == null || set.mEntries.isEmpty()) {
                continue;
            }
            mXMin = Math.min(mXMin, set.mXMin);
            mXMax = Math.max(mXMax, set.mXMax);
            mYMin = Math.min(mYMin, set.mYMin);
            mYMax = Math.max(mYMax, set.mYMax);
        }
    }
}
