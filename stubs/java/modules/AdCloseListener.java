package modules;

import android.content.Context;

/**
 * Stand-in for the context module of Play Core's update component (one class for several module
 * kinds; the splash builds kind 3).
 */
public final class AdCloseListener {
    public final Context context;
    public final int kind;

    public AdCloseListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
