/*
 * Wraps a Runnable so it can run on an executor while being cancellable as a Disposable and
 * removable from a DisposableContainer. Slots hold the container, the executor's Future and the
 * running thread, and compareAndSet moves each slot between real values and the marker objects, so
 * dispose, setFuture and run can race from different threads. run records its thread, runs the
 * task and on exit marks both slots done. dispose marks them disposed and cancels the Future.
 * setFuture either stores the Future or cancels it at once if dispose came first.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.plugins.RxJavaPlugins;

// Slots: 0 = parent container, 1 = future, 2 = thread running the task
public final class CancellableFutureTask extends AtomicReferenceArray implements Runnable, Callable, Disposable {
    /**
     * Identity markers stored in slots 0 and 1 in place of the real container or Future; every
     * check compares them with ==.
     */
    public static final Object PARENT_DISPOSED = new Object();
    public static final Object SYNC_DISPOSED = new Object();
    public static final Object ASYNC_DISPOSED = new Object();
    public static final Object DONE = new Object();
    public final Runnable task;

    public CancellableFutureTask(Runnable task, DisposableContainer parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    @Override
    public final void dispose() {
        while (true) {
            Object state = get(1);
            if (state == DONE || state == SYNC_DISPOSED || state == ASYNC_DISPOSED) {
                break;
            }
            // Interrupts only when disposed from another thread: if the task disposes itself from
            // inside run, cancel(false) avoids interrupting its own thread.
            boolean async = get(2) != Thread.currentThread();
            if (compareAndSet(1, state, async ? ASYNC_DISPOSED : SYNC_DISPOSED)) {
                // A null slot means setFuture has not run yet; the marker left behind makes
                // setFuture cancel the Future when it arrives.
                if (state != null) {
                    ((Future) state).cancel(async);
                }
                break;
            }
        }
        while (true) {
            Object parent = get(0);
            if (parent == DONE || parent == PARENT_DISPOSED || parent == null) {
                return;
            }
            if (compareAndSet(0, parent, PARENT_DISPOSED)) {
                ((DisposableContainer) parent).delete(this);
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Object parent = get(0);
        // A task that finished normally also reports disposed.
        return parent == PARENT_DISPOSED || parent == DONE;
    }

    public final void setFuture(Future future) {
        while (true) {
            Object state = get(1);
            if (state == DONE) {
                return;
            }
            if (state == SYNC_DISPOSED) {
                future.cancel(false);
                return;
            }
            if (state == ASYNC_DISPOSED) {
                future.cancel(true);
                return;
            }
            if (compareAndSet(1, state, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        lazySet(2, Thread.currentThread());
        try {
            try {
                this.task.run();
            } catch (Throwable e) {
                // Task errors go to the global RxJava error handler instead of propagating to the
                // executor.
                RxJavaPlugins.onError(e);
            }
        } finally {
            lazySet(2, null);
            Object parent = get(0);
            if (parent != PARENT_DISPOSED && compareAndSet(0, parent, DONE) && parent != null) {
                ((DisposableContainer) parent).delete(this);
            }
            // Sets slot 1 to DONE unless a dispose marker is already there, keeping that marker so
            // a late setFuture still cancels.
            Object state;
            do {
                state = get(1);
            } while (state != SYNC_DISPOSED && state != ASYNC_DISPOSED && !compareAndSet(1, state, DONE));
        }
    }
}
