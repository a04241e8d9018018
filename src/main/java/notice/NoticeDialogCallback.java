/*
 * Ignores which button was pressed; any click dismisses the dialog it was given.
 */
package notice;

import android.content.DialogInterface;

/**
 * Button callback of a one-button settings dialog: closes the dialog.
 */
public final class NoticeDialogCallback implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
