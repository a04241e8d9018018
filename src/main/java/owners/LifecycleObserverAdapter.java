/*
 * The constructor accepts an owner holder and a kind but keeps neither, and no callbacks are
 * declared.
 */
package owners;

import androidx.lifecycle.LifecycleObserver;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class LifecycleObserverAdapter implements LifecycleObserver {
    public LifecycleObserverAdapter(LifecycleOwnerHolder owner, int kind) {
    }
}
