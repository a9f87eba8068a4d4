/*
 * Base for schedulers whose one-off tasks each run on a fresh Worker from createWorker, wrapped in
 * a DisposeTask that the caller can dispose. USE_NANOTIME comes from a system property read once
 * at class load.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public static final boolean USE_NANOTIME = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    public abstract Worker createWorker();

    public Disposable scheduleNow(Runnable run) {
        // The delay is zero, so the unit does not change when the task runs.
        return schedule(run, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, TimeUnit unit) {
        Worker w = createWorker();

        ErrorHandler.requireNonNull(run, "run is null");
        // The returned task is tied to its worker w, so disposing it can also reach that worker.
        DisposeTask task = new DisposeTask(run, w);

        w.schedule(task, 0L, unit);

        return task;
    }

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }
}
