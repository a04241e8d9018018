/*
 * Abstract base with b and c; a wraps this in y_2 unless it already is one.
 */
package g4;

public abstract class z_2 {

    public abstract void c(o4.b_2 out, Object value);
    public abstract Object b(o4.a_2 in);

    public final y_2 a() {
        return (this instanceof y_2) ? (y_2) this
                : new y_2(this);
    }
}
