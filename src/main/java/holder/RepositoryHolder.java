/*
 * Each get call builds a new SingletonComponentImpl around an ApplicationContextModule of the
 * stored BaseApp; nothing is cached here.
 */
package holder;

import app.di.SingletonComponentImpl;
import com.zennora.internet.speed.test.di.BaseApp;

/** Makes the application's singleton component (Hilt's ComponentSupplier). */
public final class RepositoryHolder {
    public final BaseApp application;

    public RepositoryHolder(BaseApp application) {
        this.application = application;
    }

    public Object get() {
        return new SingletonComponentImpl(new SingletonComponentImpl.ApplicationContextModule(application));
    }
}
