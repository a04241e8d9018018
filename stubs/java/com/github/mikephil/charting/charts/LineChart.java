package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's line chart (not served): a plain view holding its data, which
 * draws each data set as a line from zero up, one colour per data set. Its data-changed call is
 * {@link #notifyDataSetChanged()}.
 */
public class LineChart extends View {
    private static final int[] COLORS = {0xFF9E9E9E, 0xFF2E7D32, 0xFF1565C0, 0xFFEF6C00};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws no axes, grid, legend or description, and nothing at all without data, where the
        // library shows its no-data text.
        if (data == null || data.mXMax <= data.mXMin || data.mYMax <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < data.mDataSets.size(); i++) {
            LineDataSet set = data.mDataSets.get(i);
            if (set.mEntries == null || set.mEntries.size() < 2) {
                continue;
            }
            path.reset();
            boolean first = true;
            for (Entry entry : set.mEntries) {
                float x = getPaddingLeft() + (entry.getX() - data.mXMin) / (data.mXMax - data.mXMin) * width;
                // Negative y values are drawn at zero here; the library plots them below zero.
                float y = getPaddingTop() + height - Math.max(entry.getY(), 0f) / data.mYMax * height;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawPath(path, paint);
        }
    }
}
