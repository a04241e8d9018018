package com.google.android.gms.internal.ads;

/**
 * Helpers the compiler outlined from the app's data classes and messages.
 */
public final class b_2 {
    private b_2() {
    }

    /** One step of a data class hashCode: (a + s.hashCode()) * m. */
    public static int e(int a, int m, String s) {
        return (a + s.hashCode()) * m;
    }

    /** The failure thrown for an element the loop does not expect. */
    public static RuntimeException h(Object iterator) {
        return new IllegalStateException(String.valueOf(iterator));
    }

    /** s followed by i. */
    public static String k(int i, String s) {
        return s + i;
    }
}
