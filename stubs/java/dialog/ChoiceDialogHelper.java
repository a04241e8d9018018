package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the rate-dialog library's process-wide helper (not served by the registry): holds
 * the activity it was made with and the optional callback of the dialog's rate button.
 */
public final class ChoiceDialogHelper {
    public static volatile ChoiceDialogHelper instance;

    public final FragmentActivity activity;
    public DialogInterface.OnClickListener callback;

    public ChoiceDialogHelper(FragmentActivity activity) {
        this.activity = activity;
    }
}
