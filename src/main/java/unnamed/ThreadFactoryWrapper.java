package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes PeriodicCleaner's evictor thread with the given factory and marks its name with
 * " (Evictor)".
 */
public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory factory;

    public ThreadFactoryWrapper(ThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.factory.newThread(runnable);
        thread.setName(thread.getName() + " (Evictor)");
        return thread;
    }
}
