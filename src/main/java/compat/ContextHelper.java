package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getSystemService for the DI bindings. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
