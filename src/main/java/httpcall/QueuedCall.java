/*
 * A Runnable that carries a call counter, a parent call and a failure callback. run and
 * recordFailure both throw UnsupportedOperationException, so invoking either does no work.
 */
package httpcall;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.holder.ComponentHolder;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class QueuedCall implements Runnable {
    /**
     * Starts at zero and is atomic, so several threads can change it without a lock.
     */
    public final AtomicInteger hostCallCount = new AtomicInteger();
    public ParentCall parentCall;
    public Callback callback;

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }

    /**
     * Leads through client to a dispatcher typed as ComponentHolder.
     */
    public static final class ParentCall {
        public Client client;

        public void recordFailure(IOException e) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class Client {
        public ComponentHolder dispatcher;
    }

    public interface Callback {
        void onFailure(ParentCall call, IOException e);
    }
}
