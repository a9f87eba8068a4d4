package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledPoolWorker extends ViewBase {
    public volatile boolean disposed;
    public final SchedulerPool pool;
    public final TaskGroup tasks;
    public final TaskGroup delayedTasks;
    public final TaskGroup compositeTasks;

    /**
     * compositeTasks holds both groups, so one dispose cancels immediate and delayed work
     * together.
     */
    public ScheduledPoolWorker(SchedulerPool schedulerPool) {
        this.pool = schedulerPool;
        this.tasks = new TaskGroup(1);
        this.delayedTasks = new TaskGroup(0);
        TaskGroup taskGroup = new TaskGroup(1);
        this.compositeTasks = taskGroup;
        taskGroup.add(this.tasks);
        this.compositeTasks.add(this.delayedTasks);
    }

    @Override
    public final void dispose() {
        // A second dispose does nothing.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.compositeTasks.dispose();
    }

    @Override
    public final gh schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            // After disposal the shared no-op INSTANCE is returned and the task never runs.
            return sj.INSTANCE;
        }
        return this.pool.schedule(runnable, j, timeUnit, this.delayedTasks);
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.disposed) {
            // After disposal the task is dropped without notice.
            return;
        }
        // Immediate work is scheduled with zero delay into tasks, not delayedTasks.
        this.pool.schedule(runnable, 0L, TimeUnit.MILLISECONDS, this.tasks);
    }
}
