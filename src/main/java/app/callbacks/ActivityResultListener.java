/*
 * Routes activity results and Play Services task cancellations or failures back to a
 * FullscreenActivity. With kind 0 any activity result re-checks the web view, passing true. Any
 * other kind, and the task cancel and failure callbacks, end in loadAds. One instance can serve as
 * an activity result callback and as a task listener, since it implements all three interfaces.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.zennora.internet.speed.test.FullscreenActivity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultListener
        implements ActivityResultCallback<Object>, OnFailureListener, OnCanceledListener {
    /**
     * Fixed at construction: 0 selects the web view check, any other value the ad-loading path.
     */
    public final int kind;
    public final FullscreenActivity activity;

    public ActivityResultListener(FullscreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            case 0: {
                ActivityResult it = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.checkWebView(true);
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(result, "results");
                int resultCode = result.getResultCode();
                // Only RESULT_CANCELED (0) and 1 load ads, so for example RESULT_OK (-1) does
                // nothing here.
                if (resultCode == Activity.RESULT_CANCELED) {
                    activity.loadAds();
                } else if (resultCode == 1) {
                    activity.loadAds();
                }
                break;
            }
        }
    }

    @Override
    public void onCanceled() {
        activity.loadAds();
    }

    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "it");
        activity.loadAds();
    }
}
