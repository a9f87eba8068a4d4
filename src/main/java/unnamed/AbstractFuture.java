package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;

/**
 * The core of a future completed by swapping its value (guava's AbstractFuture). value is null
 * while pending, a FutureSetter while it follows another future, and then its outcome: the result,
 * NULL for a null result, or the Throwable it failed with.
 */
public abstract class AbstractFuture {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;

    /** The outcome of a finished future, in the form value holds it. */
    public static Object getFutureValue(ListenableFuture future) {
        try {
            Object result = Uninterruptibles.getUninterruptibly(future);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (RuntimeException | Error e) {
            // A cancelled future throws CancellationException, which stands as its outcome.
            return e;
        }
    }

    /** Wakes the threads waiting on the future once its value is final. */
    public static void complete(AbstractFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
