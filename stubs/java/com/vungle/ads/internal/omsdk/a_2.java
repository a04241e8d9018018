// Compile-only stand-in for an obfuscated runnable placed in the Vungle SDK's package
// (com.vungle:vungle-ads); posted only by carousel.CarouselLayoutChangeListener, a copy of a
// Material internal that nothing in the app creates.
package com.vungle.ads.internal.omsdk;

import com.google.android.material.carousel.CarouselLayoutManager;

public class a_2 implements Runnable {
    public a_2(CarouselLayoutManager layoutManager, int kind) {
    }

    @Override
    public void run() {
    }
}
