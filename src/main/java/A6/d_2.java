package A6;

import android.content.Context;
import android.view.View;

import util.AnalyticsLogger;

/** Binding lookup and the Hilt context-fix flag under a short name. */
public final class d_2 {
    private d_2() {
    }

    /** findChildViewById */
    public static View o(int id, View root) {
        return AnalyticsLogger.findChildViewById(id, root);
    }

    /** isContextFixDisabled */
    public static boolean E(Context context) {
        return AnalyticsLogger.isContextFixDisabled(context);
    }
}
