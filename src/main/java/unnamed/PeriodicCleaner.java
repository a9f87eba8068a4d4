/*
 * Runs a cleanup task on its own single-thread scheduler at a fixed delay, and owns a queue and a
 * subscription group created along with it. shutdown stops the schedule and the thread, then
 * unsubscribes the group.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class PeriodicCleaner {
    public final SubscriptionGroup allocatedFrameworks;
    public final ScheduledFuture executor;
    public final long intervalNanos;
    public final ScheduledExecutorService queues;
    public final ThreadFactory reactiveDownloads;
    public final ConcurrentLinkedQueue cleanupTask;

    public PeriodicCleaner(long j, ThreadFactory threadFactory, TimeUnit timeUnit) {
        this.reactiveDownloads = threadFactory;
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        // The interval is converted to nanoseconds: 60 with SECONDS gives 60,000,000,000. A null
        // unit gives 0 and turns scheduling off, leaving queues and executor null.
        this.intervalNanos = timeUnit != null ? timeUnit.toNanos(j) : 0;
        this.cleanupTask = new ConcurrentLinkedQueue();
        this.allocatedFrameworks = new SubscriptionGroup();
        if (timeUnit != null) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new ThreadFactoryWrapper(threadFactory));
            ThreadWorker.enableCancelPolicy(newScheduledThreadPool);
            // The first run waits one full interval, and each later run starts one interval after
            // the previous run ends, so slow runs never overlap.
            schedule = newScheduledThreadPool.scheduleWithFixedDelay(new MediaUpdateTask(this, 13), this.intervalNanos, this.intervalNanos, TimeUnit.NANOSECONDS);
            scheduledExecutorService = newScheduledThreadPool;
        } else {
            scheduledExecutorService = null;
            schedule = null;
        }
        this.queues = scheduledExecutorService;
        this.executor = schedule;
    }

    public final void shutdown() {
        SubscriptionGroup subscriptionGroup = this.allocatedFrameworks;
        try {
            ScheduledFuture scheduledFuture = this.executor;
            if (scheduledFuture != null) {
                // Cancels with interruption, then shutdownNow stops the thread; both steps are
                // skipped when no unit was given. The finally block unsubscribes the group even if
                // either call throws.
                scheduledFuture.cancel(true);
            }
            ScheduledExecutorService scheduledExecutorService = this.queues;
            if (scheduledExecutorService != null) {
                scheduledExecutorService.shutdownNow();
            }
        } finally {
            subscriptionGroup.unsubscribe();
        }
    }
}
