package unnamed;

/**
 * A pooled worker waiting in PeriodicCleaner's queue (RxJava 1's CachedThreadScheduler.ThreadWorker):
 * once System.nanoTime() passes dueNanos it has expired, and the cleaner cancels it.
 */
public class DelayedTask extends ThreadWorker implements CancelHandle {
    public long dueNanos;
    public volatile boolean cancelled;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }
}
