/*
 * Declares three static view helpers, each of which throws UnsupportedOperationException on any
 * call, and a private constructor so that no instance is made.
 */
package viewsupport;

import android.view.View;

import actionsupport.ActionDescriptor;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void removeAction(int actionId, View view) {
        throw new UnsupportedOperationException();
    }

    public static void notifyChanged(int changeType, View view) {
        throw new UnsupportedOperationException();
    }

    public static void replaceAction(View view, ActionDescriptor action, Object command) {
        throw new UnsupportedOperationException();
    }
}
