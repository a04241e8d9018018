package util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events and the view lookups of the generated bindings. Events are logged and kept in
 * {@link #events} (no analytics service is reached).
 */
public final class AnalyticsLogger {
    public static final List<String> events = new ArrayList<>();

    private AnalyticsLogger() {
    }

    public static void logEvent(String name) {
        Log.d("AnalyticsLogger", name);
        synchronized (events) {
            events.add(name);
        }
    }

    /** The first view with this id below root (root itself not included), or null. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findRequiredView(int id, View root) {
        return findChildViewById(id, root);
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
        return bundle.getParcelableArrayList(key);
    }
}
