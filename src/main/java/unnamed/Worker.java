package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs scheduled work for a Scheduler (RxJava's Scheduler.Worker); disposing it cancels what it
 * has not run yet.
 */
public abstract class Worker implements Disposable {
    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
