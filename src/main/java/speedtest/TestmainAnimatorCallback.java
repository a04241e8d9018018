/*
 * Runs one step of the test screen's YoYo animations, chosen by kind. Kind 0 swaps primaryView for
 * secondaryView and fades it in. Kind 1 fades secondaryView out and chains kind 3. Kind 2 starts
 * the test. Any other kind restores primaryView. TestmainClickListener uses kinds 1 and 2 around
 * its primaryView animation.
 */
package speedtest;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

public final class TestmainAnimatorCallback implements YoYo.AnimatorCallback {
    public final int kind;
    public final TestmainFragment fragment;

    public TestmainAnimatorCallback(TestmainFragment testmainFragment, int kind) {
        this.kind = kind;
        this.fragment = testmainFragment;
    }

    @Override
    public final void call(Animator animator) {
        TestmainFragment testmainFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Exactly one of the two views shows.
                testmainFragment.getBinding().primaryView.setVisibility(View.GONE);
                testmainFragment.getBinding().secondaryView.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeInDown).duration(700L).playOn(testmainFragment.getBinding().secondaryView);
                break;
            case 1:
                // The chained callback runs only after the 200 ms fade ends, so the views swap
                // back once secondaryView has faded.
                YoYo.with(Techniques.FadeOutUp).duration(200L).onEnd(new TestmainAnimatorCallback(testmainFragment, 3)).playOn(testmainFragment.getBinding().secondaryView);
                break;
            case 2:
                testmainFragment.startTest();
                break;
            default:
                // Undoes kind 0, so primaryView shows again and secondaryView is gone.
                testmainFragment.getBinding().secondaryView.setVisibility(View.GONE);
                testmainFragment.getBinding().primaryView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
