/*
 * Holds only the base ClassRef, in a public mutable field.
 */
package serializers;

import reflect.ClassRef;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class PolymorphicTypeSerializer {
    public ClassRef baseClass;
}
