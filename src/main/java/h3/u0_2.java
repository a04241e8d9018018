package h3;

import kotlin.coroutines.CoroutineContext;

/** Two helpers under a short name: context plus, and a Hilt-style state check. */
public final class u0_2 {
    private u0_2() {
    }

    /** first + second */
    public static CoroutineContext G0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void Q(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
