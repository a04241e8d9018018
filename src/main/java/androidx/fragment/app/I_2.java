/*
 * A saved-state provider whose constructor keeps nothing and whose saveState() throws
 * UnsupportedOperationException whenever a bundle is asked for.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class I_2 implements SavedStateRegistry.SavedStateProvider {
    public I_2(Object owner, int kind) {
    }

    @Override
    public Bundle saveState() {
        throw new UnsupportedOperationException();
    }
}
