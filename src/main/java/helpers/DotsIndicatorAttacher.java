/*
 * setup links a WormDotsIndicator to a ViewPager2 through setViewPager2, so the dots follow the
 * pager's pages.
 */
package helpers;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** Attaches a dots indicator to the pager whose pages it shows. */
public final class DotsIndicatorAttacher {
    public final int kind;

    public DotsIndicatorAttacher(int kind) {
        this.kind = kind;
    }

    public final void setup(WormDotsIndicator indicator, ViewPager2 pager) {
        indicator.setViewPager2(pager);
    }
}
