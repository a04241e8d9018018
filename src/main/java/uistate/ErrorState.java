/*
 * An immutable holder for one message string, set in the constructor.
 */
package uistate;

/** The home screen after a failed lookup, with the text to show. */
public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
