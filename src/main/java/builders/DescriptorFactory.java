/*
 * Has a private constructor, and build always throws UnsupportedOperationException, so no
 * descriptor is ever produced through it.
 */
package builders;

import descriptors.Descriptor;
import descriptors.DescriptorImpl;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static DescriptorImpl build(String serialName, Object kind, Descriptor[] typeParameters, Object builder) {
        throw new UnsupportedOperationException();
    }
}
