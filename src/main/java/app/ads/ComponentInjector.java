/*
 * Defers an activity's dependency injection until its context is available, choosing the call by
 * kind: 0 for BaseBannerActivity, 1 for MainActivity, 2 for LanguageActivity and any other value
 * for OnBoardingActivity.
 */
package app.ads;

import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;
import com.zennora.internet.speed.test.ui.onboarding.OnBoardingActivity;

import android.content.Context;
import base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs the target activity's injection once its context is available. */
public final class ComponentInjector implements OnContextAvailableListener {
    public final int kind;
    public final BaseActivity target;

    public ComponentInjector(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // kind must match the type of target, or the cast throws ClassCastException; the context
        // argument is not used.
        switch (this.kind) {
            case 0:
                ((BaseBannerActivity) target).inject();
                return;
            case 1:
                ((MainActivity) target).inject();
                return;
            case 2:
                ((LanguageActivity) target).inject();
                return;
            default:
                ((OnBoardingActivity) target).inject();
        }
    }
}
