package H1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the line chart's data (MPAndroidChart is not served): its data sets, {@code b(i)}
 * the one at index i, and {@code a()} recomputing the bounds over all of them after a change.
 */
public final class d_2 {
    public final List<e_2> dataSets;
    public float xMin;
    public float xMax;
    public float yMin;
    public float yMax;

    public d_2(e_2... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        a();
    }

    public e_2 b(int index) {
        return dataSets.get(index);
    }

    public void a() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (e_2 set : dataSets) {
            if (set.o == null || set.o.isEmpty()) {
                continue;
            }
            xMin = Math.min(xMin, set.s);
            xMax = Math.max(xMax, set.r);
            yMin = Math.min(yMin, set.q);
            yMax = Math.max(yMax, set.p);
        }
    }
}
