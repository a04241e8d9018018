/*
 * The constructor keeps neither argument, so instances hold no state.
 */
package command;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class ViewCommand {
    public ViewCommand(Object owner, int kind) {
    }
}
