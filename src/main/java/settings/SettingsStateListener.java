/*
 * generatedComponent uses double-checked locking on this: the volatile field is read once outside
 * the lock and again inside. After a non-null component is stored, componentSupplier.get is never
 * called again.
 */
package settings;

import holder.RepositoryHolder;

/** Builds the application's component on the first request and keeps it (Hilt's ApplicationComponentManager). */
public final class SettingsStateListener {
    private final RepositoryHolder componentSupplier;
    private volatile Object component;

    public SettingsStateListener(RepositoryHolder componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    public Object generatedComponent() {
        Object result = component;
        // A null from the supplier is not kept, so the next call asks the supplier again.
        if (result == null) {
            synchronized (this) {
                result = component;
                if (result == null) {
                    result = componentSupplier.get();
                    component = result;
                }
            }
        }
        return result;
    }
}
