package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check, under the name the interstitial classes use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
