package A5;

/**
 * kotlin.Unit's role under its short name: the one value of a call that returns nothing.
 */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
