/*
 * Declares a final class whose constructor takes a kind and stores nothing.
 */
package support;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class PendingState {
    public PendingState(int kind) {
    }
}
