/*
 * A single-method callback that receives an AlertDialog to act on.
 */
package app.dispatch;

import android.app.AlertDialog;

// Compile-only shape: the receiver of ClickDispatcher's default kind, which the app never creates.
public interface DialogPresenter {
    void handleDialog(AlertDialog dialog);
}
