/*
 * Animator listener for a SuperGaugeView, where kind picks one action. Kind 0 makes the test
 * fragment's gauge container visible when the animation starts, and any other kind calls
 * onTestFinished when it ends. Both actions reach the fragment through the gauge view's
 * closeListener and do nothing while it is null. Every other callback only checks that the
 * animator is not null.
 */
package app.ui.components;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;

import listeners.AdCloseListener;

import com.zennora.internet.speed.test.ui.SuperGaugeView;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

public final class GaugeAnimationListener implements Animator.AnimatorListener {
    public final int kind;
    public final SuperGaugeView gaugeView;

    public GaugeAnimationListener(SuperGaugeView gaugeView, int kind) {
        this.kind = kind;
        this.gaugeView = gaugeView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            default: {
                // checkNotNullParameter throws on a null animator, and there is no other work on
                // cancel.
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The listener is read once into a local, so the null check and the call use the
                // same object.
                AdCloseListener listener = gaugeView.closeListener;

                // The listener's fragment is cast to TestmainFragment, so any other fragment type
                // throws ClassCastException.
                if (listener != null) {
                    ((TestmainFragment) listener.fragment).onTestFinished();
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                AdCloseListener listener = gaugeView.closeListener;
                if (listener != null) {
                    ((TestmainFragment) listener.fragment).getBinding().gaugeContainer.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            }
        }
    }
}
