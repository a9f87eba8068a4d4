package unnamed;

/**
 * Runs one task on its own worker and then disposes that worker (RxJava's Scheduler.DisposeTask);
 * disposing the task before it runs disposes the worker too.
 */
public final class DisposeTask implements Disposable, Runnable {
    public final Runnable decoratedRun;
    public final Worker worker;

    public DisposeTask(Runnable decoratedRun, Worker worker) {
        this.decoratedRun = decoratedRun;
        this.worker = worker;
    }

    @Override
    public final void run() {
        try {
            this.decoratedRun.run();
        } finally {
            dispose();
        }
    }

    @Override
    public final void dispose() {
        this.worker.dispose();
    }
}
