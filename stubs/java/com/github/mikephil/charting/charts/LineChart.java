package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import H1.c_2;
import H1.d_2;
import H1.e_2;

/**
 * Stand-in for MPAndroidChart's line chart (not served): a plain view holding its data, which
 * draws each data set as a line from zero up, one colour per data set. {@code d()} is the chart's
 * "data changed" call.
 */
public class LineChart extends View {
    private static final int[] COLORS = {0xFF9E9E9E, 0xFF2E7D32, 0xFF1565C0, 0xFFEF6C00};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private d_2 data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public d_2 getData() {
        return data;
    }

    public void setData(d_2 data) {
        this.data = data;
        d();
        invalidate();
    }

    public void d() {
        if (data != null) {
            data.a();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.xMax <= data.xMin || data.yMax <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < data.dataSets.size(); i++) {
            e_2 set = data.dataSets.get(i);
            if (set.o == null || set.o.size() < 2) {
                continue;
            }
            path.reset();
            boolean first = true;
            for (c_2 entry : set.o) {
                float x = getPaddingLeft() + (entry.c - data.xMin) / (data.xMax - data.xMin) * width;
                float y = getPaddingTop() + height - Math.max(entry.a, 0f) / data.yMax * height;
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
