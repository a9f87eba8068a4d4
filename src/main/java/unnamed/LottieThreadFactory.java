/*
 * Builds threads named lottie-<pool>-thread-<n>. A static counter numbers each factory and an
 * instance counter numbers its threads, so the second factory's first thread is lottie-2-thread-1.
 * Threads join the security manager's group when one exists, else the caller's group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber;
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager manager = System.getSecurityManager();
        group = manager == null
                ? Thread.currentThread().getThreadGroup()
                : manager.getThreadGroup();
        threadNumber = new AtomicInteger(1);
        namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = namePrefix + threadNumber.getAndIncrement();
        // A stack size of 0 leaves the VM default; threads are non-daemon at maximum priority.
        Thread t = new Thread(group, runnable, threadName, 0L);
        t.setDaemon(false);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
