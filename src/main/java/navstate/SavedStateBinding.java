/*
 * Public fields hold an attached flag, a lifecycle Registry, a ViewModelStoreOwner and a lazy
 * default factory. Registry itself holds one Lifecycle.State.
 */
package navstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class SavedStateBinding {
    public boolean attached;
    public Registry lifecycleRegistry;
    public ViewModelStoreOwner owner;
    public Lazy<Object> defaultFactory;

    public static final class Registry {
        public Lifecycle.State d;
    }
}
