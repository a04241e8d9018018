/*
 * invoke picks the owner by kind alone. For the wrapping kinds, target must be a Function0 whose
 * result is a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a fragment's view-model delegate. Kinds 2, 4, 6 and 8 hand out the fragment
 * itself; the other kinds ask the producer they wrap.
 */
public final class OwnerProducer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            case 4:
            case 6:
            case 8:
                // The cast checks that target is a Fragment, so kind 4 built around a Function0,
                // for example, throws here.
                return (Fragment) target;
            default:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
    }
}
