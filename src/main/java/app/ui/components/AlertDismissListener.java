/*
 * Handles clicks on MainActivity's exit dialog. Kind 0 dismisses the dialog and then finishes the
 * activity, and any other kind only dismisses it.
 */
package app.ui.components;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zennora.internet.speed.test.ui.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class AlertDismissListener implements android.view.View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public AlertDismissListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AlertDialog dialog = activity.getExitDialog();
                if (dialog == null) {
                    // A null dialog means the Kotlin lateinit property was never set, and this
                    // helper throws, so the throw null that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mDialogAlert");
                    throw null;
                }
                dialog.dismiss();
                // The dialog is dismissed first, so it is closed before the activity finishes.
                activity.finish();
                return;
            }
            default: {
                AlertDialog dialog = activity.getExitDialog();
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDialogAlert");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
