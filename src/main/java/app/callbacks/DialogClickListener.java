/*
 * Handles dialog button clicks for several dialogs, with the kind given at construction choosing
 * the action. Kind 0 dismisses the dialog, recreates the activity and asks the update service to
 * complete an update. Kind 1 opens the WebView package's store page through the activity's
 * permission launcher, falling back to a web link. Kind 2 finishes the activity, and any other
 * kind passes the click to NativeAdPresenter. For kinds 0 to 2 the owner must be a
 * FullscreenActivity, and for other kinds a NativeAdPresenter, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import update.UpdateInfoClient;
import update.UpdateInfoTask;
import update.UpdateManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import service.PlayLogger;
import playservice.ServiceConnector;

import errors.UpdateException;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.vungle.ads.internal.presenter.NativeAdPresenter;
import com.zennora.internet.speed.test.FullscreenActivity;

import androidx.activity.result.ActivityResultLauncher;

/** Click listener shared by several dialogs; the kind selects the action. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick according to kind, so its runtime type must match the kind passed with it.
     */
    public final Object owner;

    public DialogClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                FullscreenActivity activity = (FullscreenActivity) owner;
                dialog.dismiss();
                activity.getActivity().recreate();
                UpdateManagerImpl manager = activity.appUpdateManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    // This throws NullPointerException if throwUninitializedPropertyAccessException
                    // ever returns, so a null manager never reaches the code below.
                    throw null;
                }
                UpdateInfoClient client = manager.client;
                String packageName = manager.context.getPackageName();
                ServiceConnector connector = client.service;
                // With no service connector the completion is not attempted: error code -9 is
                // logged at error level (6) if that level is enabled, and wrapped in a failed
                // task.
                if (connector == null) {
                    // -9: the update service is not available
                    PlayLogger logger = UpdateInfoClient.logger;
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new UpdateException(-9));
                } else {
                    UpdateInfoClient.logger.info("completeUpdate(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The first task, tagged 1, carries the client, the completion source and the
                    // package name; the second, tagged 2, wraps it with the connector and is what
                    // gets posted to the connector's handler.
                    UpdateInfoTask task = new UpdateInfoTask(client, source, source, packageName, 1);
                    UpdateInfoTask postedTask = new UpdateInfoTask(connector, source, source, task, 2);
                    connector.getHandler().post(postedTask);
                    source.getTask();
                }
                return;
            }

            case 1:
                ActivityResultLauncher launcher = ((FullscreenActivity) owner).permissionLauncher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                String webViewPackage = "com.google.android.webview";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + webViewPackage));
                // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    launcher.launch(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + webViewPackage));
                        launcher.launch(fallbackIntent);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }

            case 2:
                ((FullscreenActivity) owner).getActivity().finish();
                return;

            default:
                // For any kind above 2, the dialog and the button index go unchanged to
                // NativeAdPresenter.a.
                NativeAdPresenter.a((NativeAdPresenter) owner, dialog, which);
                return;
        }
    }
}
