/*
 * Wraps another z_2 and handles null itself. When in.p0() is 9 it calls in.l0() and returns null,
 * and a null value calls out.U() instead of the delegate.
 */
package g4;

public final class y_2 extends z_2 {

    public final z_2 a;

    public y_2(z_2 delegate) {
        this.a = delegate;
    }

    @Override
    public final Object b(o4.a_2 in) {
        if (in.p0() == 9) {
            in.l0();
            return null;
        }
        return a.b(in);
    }

    @Override
    public final void c(o4.b_2 out, Object value) {
        if (value == null) {
            out.U();
            return;
        }
        a.c(out, value);
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + a + "]";
    }
}
