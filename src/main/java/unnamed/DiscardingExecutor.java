/*
 * Shared scheduled executor with one core thread whose discard policy silently drops rejected
 * tasks, such as those submitted after shutdown.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class DiscardingExecutor {
    public static final ScheduledThreadPoolExecutor POOL = new ScheduledThreadPoolExecutor(
            1, new ThreadPoolExecutor.DiscardPolicy()
    );
}
