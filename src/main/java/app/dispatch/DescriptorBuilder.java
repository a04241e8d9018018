/*
 * The constructor takes a serializer and a kind and stores neither.
 */
package app.dispatch;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DescriptorBuilder {
    public DescriptorBuilder(Object serializer, int kind) {
    }
}
