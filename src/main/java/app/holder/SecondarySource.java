/*
 * Its constructor receives a context and a task runner and discards both, leaving instances
 * without state.
 */
package app.holder;

import android.content.Context;

import tasks.TaskRunner;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class SecondarySource {
    public SecondarySource(Context context, TaskRunner taskExecutor) {
    }
}
