/*
 * Runs submitted jobs one at a time on a delegate ExecutorService by chaining each one onto the
 * task of the job before it. The tail field holds the last task in that chain, and execute passes
 * runnables straight to the delegate, outside the chain.
 */
package app.tasks;

import app.parcel.TaskWrapper;

import app.work.Work;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;
    public Task tail;

    public SerialExecutor(ExecutorService delegate) {
        // Starting from an already completed task lets the first job begin at once.
        this.tail = Tasks.forResult(null);
        this.delegate = delegate;
    }

    public final Task enqueue(Runnable runnable) {
        synchronized (lock) {
            // The lock makes reading and replacing tail one step, so two callers cannot both chain
            // onto the same tail and run side by side.
            Task newTail = tail.continueWithTask(delegate, new TaskWrapper(runnable, 23));
            this.tail = newTail;
            return newTail;
        }
    }

    public final Task submit(Work work) {
        synchronized (lock) {
            Task newTail = tail.continueWithTask(delegate, new TaskWrapper(work, 22));
            this.tail = newTail;
            return newTail;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
