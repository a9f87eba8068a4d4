package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class DiscardingExecutor {
    /**
     * Tasks the pool rejects are dropped silently instead of throwing.
     */
    public static final ThreadPool POOL = new ThreadPool(
            1, new ThreadPoolExecutor.DiscardPolicy()
    );
}
