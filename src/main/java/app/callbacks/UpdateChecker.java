/*
 * Shows a restart prompt once an install state reports a downloaded update. When the state's field
 * a equals 11, it builds an alert on the activity whose RESTART button uses a kind 0
 * DialogClickListener, which dismisses the dialog, recreates the activity and completes the
 * update. Any other state is ignored.
 */
package app.callbacks;

import alerts.DialogParams;

import com.google.android.play.core.install.zza;
import com.zennora.internet.speed.test.FullscreenActivity;

import dialogs.DialogBuilder;

public final class UpdateChecker {
    public final FullscreenActivity activity;

    public UpdateChecker(FullscreenActivity activity) {
        this.activity = activity;
    }

    public final void showUpdateDialog(zza installState) {
        // 11: the update has been downloaded
        if (installState.a == 11) {
            FullscreenActivity activity = this.activity;
            DialogBuilder builder = new DialogBuilder(activity.getActivity(), 0);
            DialogParams alert = (DialogParams) builder.params;
            alert.title = "Update";
            alert.message = "An update has just been downloaded.";
            DialogClickListener listener = new DialogClickListener(activity, 0);
            alert.positiveText = "RESTART";
            alert.positiveListener = listener;
            builder.create().show();
        }
    }
}
