package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposal through an AtomicReference that holds the current Disposable (RxJava's
 * DisposableHelper). DISPOSED marks a reference whose owner was disposed.
 */
public class ReferenceDisposer {
    public static final Disposable DISPOSED = () -> { };

    /**
     * Marks the reference DISPOSED and disposes what it held. Returns false when it was already
     * disposed.
     */
    public static boolean dispose(AtomicReference reference) {
        Object current = reference.get();
        if (current != DISPOSED) {
            current = reference.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}
