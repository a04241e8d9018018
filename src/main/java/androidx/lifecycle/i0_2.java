/*
 * Holds one mutable map from string keys to e0_2 view models, empty at construction.
 */
package androidx.lifecycle;

import java.util.HashMap;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class i0_2 {
    public final HashMap<String, e0_2> a = new HashMap<>();
}
