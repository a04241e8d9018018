/*
 * A ThreadFactory whose constructor keeps neither its name nor its daemon flag, and whose
 * newThread always throws UnsupportedOperationException.
 */
package httputil;

import java.util.concurrent.ThreadFactory;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(String name, boolean daemon) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        throw new UnsupportedOperationException();
    }
}
