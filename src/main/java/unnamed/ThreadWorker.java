package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A worker backed by its own scheduled thread pool (RxJava 1's NewThreadWorker).
 */
public class ThreadWorker {
    /**
     * Makes the pool drop cancelled tasks at once instead of keeping them until their delay ends.
     * Returns false for an executor that is not a ScheduledThreadPoolExecutor.
     */
    public static boolean enableCancelPolicy(ScheduledExecutorService executor) {
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
            return true;
        }
        return false;
    }
}
