/*
 * Combines two tasks into one task whose completion source is tied to a fresh cancellation token.
 * Both tasks hand their outcome to one shared RaceCallback, which also holds the token source and
 * a flag that starts false, so both continuations see the same state.
 */
package app.tasks;

import app.executor.DirectExecutor;

import app.parcel.RaceCallback;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskRace {
    public static final DirectExecutor directExecutor = new DirectExecutor(0);

    public static Task race(Task taskA, Task taskB) {
        CancellationTokenSource cancelToken = new CancellationTokenSource();
        // Cancelling this token cancels the returned task if it has not completed yet.
        TaskCompletionSource completionSource = new TaskCompletionSource(cancelToken.getToken());
        AtomicBoolean completed = new AtomicBoolean(false);
        RaceCallback callback = new RaceCallback(completionSource, completed, cancelToken, 13);

        taskA.continueWithTask(directExecutor, callback);
        taskB.continueWithTask(directExecutor, callback);

        return completionSource.getTask();
    }
}
