/*
 * An abstract view-model factory carrying a public Lifecycle and SavedStateRegistry, both null
 * until set.
 */
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public abstract class b0 implements ViewModelProvider.Factory {
    public Lifecycle d;
    public SavedStateRegistry e;
}
