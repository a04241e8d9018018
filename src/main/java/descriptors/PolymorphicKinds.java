/*
 * Exposes one shared OPEN instance, made when the class loads; it has no state.
 */
package descriptors;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class PolymorphicKinds {
    public static final PolymorphicKinds OPEN = new PolymorphicKinds();
}
