/*
 * Supplies five integer bounds, through b, c, d, e and f, from a CarouselLayoutManager, and each
 * method picks its formula by kind. Kind 0 has one formula per method, and every other value
 * shares the default formula.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBoundsStrategy extends O0.b_2 {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsStrategy(CarouselLayoutManager carouselLayoutManager, int kind) {
        // Kind 1 passes 0 to the superclass and every other kind passes 1, so the superclass value
        // is the opposite of kind for 0 and 1.
        super(kind == 1 ? 0 : 1);
        this.kind = kind;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.o;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Kind 0 returns o unchanged, while other kinds subtract D() from it.
                return carouselLayoutManager.o - carouselLayoutManager.D();
        }
    }

    @Override
    public final int c() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.n - carouselLayoutManager.F();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int e() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Only for kinds other than 0, the result is n when E0() is true and 0 otherwise.
                return carouselLayoutManager.E0() ? carouselLayoutManager.n : 0;
        }
    }

    @Override
    public final int f() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
