/*
 * Scheduler worker that runs every task on one NewThreadWorker and tracks it, immediate tasks in
 * tasks and delayed ones in delayedTasks. Both containers sit in compositeTasks, so one dispose
 * cancels everything still pending, and later submissions are refused.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.schedulers.NewThreadWorker;

public final class ScheduledPoolWorker extends Scheduler.Worker {
    public volatile boolean disposed;
    public final NewThreadWorker pool;
    public final ListCompositeDisposable tasks;
    public final CompositeDisposable delayedTasks;
    public final ListCompositeDisposable compositeTasks;

    public ScheduledPoolWorker(NewThreadWorker schedulerPool) {
        this.pool = schedulerPool;
        this.tasks = new ListCompositeDisposable();
        this.delayedTasks = new CompositeDisposable();
        ListCompositeDisposable taskGroup = new ListCompositeDisposable();
        this.compositeTasks = taskGroup;
        taskGroup.add(this.tasks);
        this.compositeTasks.add(this.delayedTasks);
    }

    @Override
    public final void dispose() {
        // A second dispose returns early, so compositeTasks is disposed only once.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.compositeTasks.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            // This is the imported RxJava EmptyDisposable, which the single-type import makes win
            // over the same-named enum in this package.
            return EmptyDisposable.INSTANCE;
        }
        // The container passed to scheduleActual is where the task gets registered, so disposing
        // the worker reaches it.
        return this.pool.scheduleActual(runnable, j, timeUnit, this.delayedTasks);
    }

    public final void execute(Runnable runnable) {
        if (this.disposed) {
            // After dispose, execute drops the runnable silently rather than returning a handle.
            return;
        }
        this.pool.scheduleActual(runnable, 0L, TimeUnit.MILLISECONDS, this.tasks);
    }
}
