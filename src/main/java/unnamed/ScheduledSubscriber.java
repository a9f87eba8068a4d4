package unnamed;

import io.reactivex.Scheduler;

/**
 * A subscribe-on subscriber's state that a request consults: the thread it subscribed on, whether
 * requests from other threads go through its worker, and that worker.
 */
public final class ScheduledSubscriber {
    public Thread ownerThread;
    public boolean scheduleRequests;
    public Scheduler.Worker worker;
}
