/*
 * Supplies the ViewModelProvider.Factory for a view-model delegate: invoke resolves the owner
 * Lazy, takes that owner's default factory when it has one, and otherwise falls back to the
 * fragment's.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's view-model delegate: the owner's default factory, else the
 * fragment's.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactory(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // getValue forces the owner lazy; anything that is not a ViewModelStoreOwner makes the
        // cast throw.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // An owner without HasDefaultViewModelProviderFactory, or one returning null, falls
        // through. A Fragment or ComponentActivity owner supplies its own factory; a bare store
        // owner gets the fragment's.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory =
                    ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
