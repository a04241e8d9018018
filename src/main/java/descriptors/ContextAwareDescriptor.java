/*
 * A Descriptor whose constructor takes a DescriptorImpl and a ClassRef and keeps neither.
 */
package descriptors;

import reflect.ClassRef;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class ContextAwareDescriptor implements Descriptor {
    public ContextAwareDescriptor(DescriptorImpl original, ClassRef context) {
    }
}
