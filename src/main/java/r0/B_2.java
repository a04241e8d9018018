package r0;

/**
 * A string-building helper under its short name.
 */
public final class B_2 {
    private B_2() {
    }

    /** Appends the four strings in order. */
    public static void g(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
