/*
 * One class plays three roles, picked by constructor. It is a reusable loading dialog with show
 * and dismiss, a holder of a ManagerFactory built from a module (kind 1), and an interstitial
 * close listener. Only the two-argument constructor takes any kind; the activity constructor fixes
 * kind 0, and delegate is null except for kind 1.
 */
package loading;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zennora.internet.speed.test.FullscreenActivity;
import com.zennora.internet.speed.test.R;

import app.ads.interstitial.AdClosedListener;
import modules.AdCloseListener;
import service.ManagerFactory;

/**
 * Kind 0 is the "loading ad" dialog shown just before an interstitial; kind 1 holds Play Core's
 * update component (its manager factory in {@link #delegate}). The other kinds are close listeners
 * of the interstitial flows, one per caller: kind 5 ends the splash.
 */
public final class AdSessionHandler implements AdClosedListener {
    public final int kind;
    public final Object owner;
    public final Object delegate;
    public AlertDialog dialog;

    /**
     * The activity is only stored as owner; the dialog is built later, on the first show.
     */
    public AdSessionHandler(Activity activity) {
        this(activity, 0);
    }

    public AdSessionHandler(AdCloseListener module) {
        this.kind = 1;
        this.owner = module;
        this.delegate = new ManagerFactory(module);
    }

    public AdSessionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = null;
    }

    public final void show(Activity activity) {
        // A finishing or destroyed activity gets no dialog, and dialog stays unbuilt if this is
        // the first call.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Built once and reused, so the dialog stays tied to the first activity passed even if a
        // later call passes another.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.loading_ad)
                    .setCancelable(false)
                    .create();
        }
        dialog.show();
    }

    public final void dismiss(Activity activity) {
        AlertDialog d = dialog;
        // Checking isShowing and the activity's state means calling this twice, or before show,
        // does nothing.
        if (d != null && d.isShowing() && !activity.isDestroyed()) {
            d.dismiss();
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 5:
                // The splash's interstitial is over (shown, skipped or timed out).
                FullscreenActivity.openLanguageScreen((FullscreenActivity) owner);
                break;
            default:
                break;
        }
    }
}
