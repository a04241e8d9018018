package update;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;

import playservice.ServiceConnector;

/**
 * Stand-in for Play Core's update requests (one class, the kind picks the request): kind 0 asks for
 * the update info, kind 1 asks to complete a downloaded update, kind 2 runs a request on the bound
 * service's handler. The stand-in has no update service to call, so a request fails its task with
 * UpdateException(-9).
 */
public final class UpdateInfoTask implements Runnable {
    public final int kind;
    public final TaskCompletionSource<?> source;
    public final TaskCompletionSource<?> result;
    public final String packageName;
    public final UpdateInfoTask request;

    public UpdateInfoTask(UpdateInfoClient client, TaskCompletionSource<?> source, String packageName,
            TaskCompletionSource<?> result) {
        this(source, result, packageName, null, 0);
    }

    public UpdateInfoTask(UpdateInfoClient client, TaskCompletionSource<?> source,
            TaskCompletionSource<?> result, String packageName, int kind) {
        this(source, result, packageName, null, kind);
    }

    public UpdateInfoTask(ServiceConnector service, TaskCompletionSource<?> source,
            TaskCompletionSource<?> result, UpdateInfoTask request, int kind) {
        this(source, result, null, request, kind);
    }

    private UpdateInfoTask(TaskCompletionSource<?> source, TaskCompletionSource<?> result,
            String packageName, UpdateInfoTask request, int kind) {
        this.kind = kind;
        this.source = source;
        this.result = result;
        this.packageName = packageName;
        this.request = request;
    }

    @Override
    public void run() {
        // Kind 2 runs the wrapped request at once on the calling thread, and a null request throws
        // NullPointerException.
        if (kind == 2) {
            request.run();
            return;
        }
        // Only result is failed here; source is left uncompleted.
        result.trySetException(new UpdateException(-9));
    }
}
