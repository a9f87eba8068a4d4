package unnamed;

/**
 * Runs the tasks given to it one after another (RxJava 1's Scheduler.Worker) until disposed.
 */
public abstract class TaskWorker {
    public abstract void schedule(Releasable task);

    public abstract void dispose();
}
