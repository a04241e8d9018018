/*
 * Scheduled thread pool whose constructor passes the core size and rejection handler straight to
 * its superclass; DEFAULT_PRIORITY is 0.
 */
package app.view;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PriorityExecutor extends ScheduledThreadPoolExecutor {
    public static final int DEFAULT_PRIORITY = 0;

    public PriorityExecutor(int corePoolSize, RejectedExecutionHandler handler) {
        super(corePoolSize, handler);
    }
}
