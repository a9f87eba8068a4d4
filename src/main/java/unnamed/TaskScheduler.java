package unnamed;

/**
 * A scheduler of the stream code (RxJava 1's Scheduler): it hands out workers that run tasks in
 * order.
 */
public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();
}
