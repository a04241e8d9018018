package androidx.datastore.preferences.protobuf;

/**
 * Outlined message builders under a short name (not a DataStore class).
 */
public final class f_2 {
    private f_2() {
    }

    /** first + a + second + b + third */
    public static String p(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    /** A builder holding first + a + second. */
    public static StringBuilder q(int a, String first, String second) {
        return new StringBuilder(first).append(a).append(second);
    }
}
