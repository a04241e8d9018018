package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import callback.DialogCallback;

/**
 * Stand-in for the rate-dialog library's button listeners (not served by the registry). The rate
 * button opens the app's store page and then calls the helper's callback, if any; "later" (1) and
 * "never" (2) only close the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final DialogCallback callback;
    public final int kind;

    public DialogButtonListener(DialogCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
        this.kind = 0;
    }

    public DialogButtonListener(Activity activity, int kind) {
        this.callback = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
            if (this.callback != null) {
                this.callback.onClick(dialog, which);
            }
        }
        dialog.dismiss();
    }
}
