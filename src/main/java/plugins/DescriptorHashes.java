/*
 * Static only: the private constructor blocks instances, and compute always throws
 * UnsupportedOperationException whatever it is given.
 */
package plugins;

import descriptors.DescriptorImpl;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DescriptorHashes {
    private DescriptorHashes() {
    }

    public static Object compute(DescriptorImpl descriptor, Object typeParameters) {
        throw new UnsupportedOperationException();
    }
}
