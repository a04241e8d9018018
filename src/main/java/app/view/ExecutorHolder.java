/*
 * Holds one shared scheduled executor with one core thread that silently drops any task it
 * rejects.
 */
package app.view;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ExecutorHolder {
    public static final PriorityExecutor DISCARD_EXECUTOR =
            new PriorityExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
}
