/*
 * A context and a task runner are passed to the constructor and neither is kept, so instances
 * carry nothing.
 */
package app.holder;

import android.content.Context;

import tasks.TaskRunner;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class TertiarySource {
    public TertiarySource(Context context, TaskRunner taskExecutor) {
    }
}
