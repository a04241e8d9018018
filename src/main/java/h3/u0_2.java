package h3;

/** A Hilt-style state check under a short name. */
public final class u0_2 {
    private u0_2() {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void Q(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
