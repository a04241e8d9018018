/*
 * Draws one line for each entry in items over a RecyclerView whose layout manager is a
 * CarouselLayoutManager. On each pass it sets the stroke width from a dimension resource, blends
 * two fixed colours for the paint, and picks the line's axis from the layout manager's D0().
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends e0_2 {
    public final List items;
    public final Paint paint = new Paint();

    {
        ArrayList arrayList = new ArrayList();
        this.items = Collections.unmodifiableList(arrayList);
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        // This width overrides the 5.0 set in the initializer on every draw, so the initializer
        // width never reaches a drawn line.
        float dimension = recyclerView.getResources().getDimension(2131100657);
        this.paint.setStrokeWidth(dimension);
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((DebugKeyline) it.next()).getClass();
            // The blend fraction is 0, so f4 is 1.0. Each channel below takes the first colour's
            // value in full, and the second colour adds 0.
            float f4 = 1.0f - 0.0f;
            float alpha = (Color.alpha(-65281) * f4) + (Color.alpha(-16776961) * 0.0f);
            float red = (Color.red(-16776961) * 0.0f) + (Color.red(-65281) * f4);
            float green = (Color.green(-16776961) * 0.0f) + (Color.green(-65281) * f4);
            float blue = (Color.blue(-16776961) * 0.0f) + (f4 * Color.blue(-65281));
            int argb = Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            Paint paint = this.paint;
            ThreadLocal threadLocal = L.a_2.a;
            paint.setColor(argb);
            // The cast throws ClassCastException if the RecyclerView holds any other layout
            // manager. When D0() is true the line runs along x = 0 from q.f() to q.b(); otherwise
            // it runs along y = 0 from q.c() to q.d().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).D0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.f(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), this.paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d(), 0.0f, this.paint);
            }
        }
    }
}
