/*
 * Posts a runnable built with the carousel layout manager when a view's bounds change, and ignores
 * layout passes that leave all four edges where they were.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // All four old and new edges must match for the early return. A change to any one edge
        // posts a new runnable.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        view.post(new com.vungle.ads.internal.omsdk.a_2(this.layoutManager, 4));
    }
}
