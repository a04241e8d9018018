/*
 * One listener class serves both buttons, which kind tells apart. Any kind other than 1 finishes
 * onboarding at once without looking at the pager.
 */
package onboard;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zennora.internet.speed.test.ui.onboarding.OnBoardingActivity;

import databinding.OnBoardingScreenBinding;

/** Kind 0 (skip) finishes onboarding; kind 1 (next) turns the page, or finishes on the last one. */
public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingClickListener(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ViewPager2 pager = ((OnBoardingScreenBinding) activity.binding$delegate.getValue()).viewPager;
            int next = pager.getCurrentItem() + 1;
            // A null adapter or the last page falls through to finishOnboarding. For example, with
            // 3 pages on index 2, next is 3, which is not below 3, so onboarding ends.
            if (pager.getAdapter() != null && next < pager.getAdapter().getItemCount()) {
                pager.setCurrentItem(next);
                return;
            }
        }
        activity.finishOnboarding();
    }
}
