package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's line data set (the library is not served): its entries and their
 * bounds, under the library's field names. Callers that append an entry widen the bounds
 * themselves.
 */
public final class LineDataSet {
    public final String mLabel;
    public List<Entry> mEntries;
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;

    public LineDataSet(List<Entry> entries, String label) {
        this.mLabel = label;
        this.mEntries = entries != null ? entries : new ArrayList<>();
        for (Entry entry : mEntries) {
            mYMax = Math.max(mYMax, entry.getY());
            mYMin = Math.min(mYMin, entry.getY());
            mXMax = Math.max(mXMax, entry.getX());
            mXMin = Math.min(mXMin, entry.getX());
        }
    }
}
