/*
 * Settings are collected in a DialogParams object, and create copies them into an
 * AlertDialog.Builder made once at construction.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alerts.DialogParams;

/** Builds an AppCompat alert dialog from its {@link #params}; theme 0 is the context's own. */
public final class DialogBuilder {
    /**
     * Typed as Object, so callers cast it to DialogParams to fill it in; create casts it back and
     * reads its values as they are at that moment.
     */
    public final Object params = new DialogParams();
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        // The same builder is reused, so each create applies all five settings again and returns a
        // new dialog.
        builder.setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener);
        return builder.create();
    }
}
