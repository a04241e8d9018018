/*
 * Resolves, on each invoke, one piece of view-model wiring from an owner that is looked up lazily:
 * the owner's ViewModelStore for kinds 2 and 4, and its default creation extras for every other
 * kind.
 */
package store;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of a view-model delegate, resolved from the lazily found owner: kinds 2 and 4 the
 * owner's ViewModelStore, the other kinds its default creation extras.
 */
public final class StoreProducer implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public StoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The Lazy is read on each call rather than in the constructor, so the owner is not
        // resolved until the delegate first asks for it.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        switch (kind) {
            case 2:
            case 4:
                return storeOwner.getViewModelStore();
            default:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                // An owner without a default factory gets the empty extras object rather than
                // null.
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
