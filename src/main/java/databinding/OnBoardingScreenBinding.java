/*
 * Holds the onboarding screen's views in public final fields, each set once by the constructor
 * from the argument in the same position. It finds no views itself, so the caller must pass views
 * already taken from the inflated layout, with root as the top view.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** View binding of activity_onboarding. */
public final class OnBoardingScreenBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final ShapeableImageView skipButton;
    public final MaterialButton nextButton;
    public final ViewPager2 viewPager;
    /**
     * dotsIndicator and viewPager are only stored side by side here; they are linked when both are
     * handed to something such as DotsIndicatorAttacher.setup.
     */
    public final WormDotsIndicator dotsIndicator;

    public OnBoardingScreenBinding(ConstraintLayout root, LinearLayout adContainer,
            ShapeableImageView skipButton, MaterialButton nextButton, ViewPager2 viewPager,
            WormDotsIndicator dotsIndicator) {
        this.root = root;
        this.adContainer = adContainer;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
    }
}
