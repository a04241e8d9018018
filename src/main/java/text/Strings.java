package text;

/** String concatenation of three parts (Kotlin's string template helper). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
