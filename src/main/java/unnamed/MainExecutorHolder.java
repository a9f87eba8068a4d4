/*
 * Hands out one main-looper executor for the whole process, after making sure the registry hook
 * holds a default handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class MainExecutorHolder {
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor(new Handler(Looper.getMainLooper()), 0);

    public static MainThreadExecutor getMainExecutor() {
        AtomicReference<DefaultHandler> atomicReference = ExecutorRegistry.instance.hook;
        if (atomicReference.get() == null) {
            DefaultHandler defaultHandler = DefaultHandler.DEFAULT;
            // Spins until this thread installs DEFAULT or sees a value set by another thread, so
            // concurrent first calls settle on one handler without locking.
            while (!atomicReference.compareAndSet(null, defaultHandler) && atomicReference.get() == null) {
            }
        }
        DefaultHandler mainExecutor2 = (DefaultHandler) atomicReference.get();
        mainExecutor2.getClass();

        // The same executor is returned whatever handler the hook holds.
        return mainExecutor;
    }
}
