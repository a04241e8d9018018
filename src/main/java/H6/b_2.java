/*
 * A static H() that ignores its argument and always returns an empty, immutable iterable.
 */
package H6;

import java.util.Collections;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class b_2 {
    private b_2() {
    }

    public static Iterable H(Object destination) {
        return Collections.emptyList();
    }
}
