package text;

/** The string concatenation the Kotlin compiler outlines in toString() methods. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder appendAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
