package R2;

/**
 * A precondition helper under a short name.
 */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
