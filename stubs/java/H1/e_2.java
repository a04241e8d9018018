package H1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart's data set (MPAndroidChart is not served): its entries {@code o} and
 * their bounds, {@code p}/{@code q} the largest and smallest y, {@code r}/{@code s} the largest and
 * smallest x. Callers that append an entry widen the bounds themselves.
 */
public final class e_2 {
    public final String label;
    public List<c_2> o;
    public float p = -Float.MAX_VALUE;
    public float q = Float.MAX_VALUE;
    public float r = -Float.MAX_VALUE;
    public float s = Float.MAX_VALUE;

    public e_2(List<c_2> entries, String label) {
        this.label = label;
        this.o = entries != null ? entries : new ArrayList<>();
        for (c_2 entry : o) {
            p = Math.max(p, entry.a);
            q = Math.min(q, entry.a);
            r = Math.max(r, entry.c);
            s = Math.min(s, entry.c);
        }
    }
}
