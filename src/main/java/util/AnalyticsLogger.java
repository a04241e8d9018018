/*
 * Gives tests a static, shared record of event names, which AdsTest counts and clears between
 * runs, along with pass-through helpers for the flag check and the bundle read.
 */
package util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events, logged and kept in {@link #events} (no analytics service is reached); also
 * Hilt's get-context fix flag and the read of navigation's saved bundle lists.
 */
public final class AnalyticsLogger {
    public static final List<String> events = new ArrayList<>();

    private AnalyticsLogger() {
    }

    public static void logEvent(String name) {
        Log.d("AnalyticsLogger", name);
        // Locking on the list itself keeps adds from several threads in order. Duplicates are
        // kept, and the tests' counts rely on that.
        synchronized (events) {
            events.add(name);
        }
    }

    /** Hilt's fragment getContext fix: no flag disables it here. */
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isContextFixDisabled(context);
    }

    /** The parcelable list saved under key (navigation's saved back stack). */
    public static ArrayList readBundleList(Bundle bundle, String key) {
        // Bundle.getParcelableArrayList returns null when the key is absent.
        return bundle.getParcelableArrayList(key);
    }
}
