package I;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup under a short name. */
public final class e_2 {
    private e_2() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
