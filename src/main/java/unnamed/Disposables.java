package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * ReferenceDisposer's helpers, with replace.
 */
public final class Disposables extends ReferenceDisposer {
    /**
     * Puts next in the reference without disposing what it held. If the reference is already
     * disposed, next is disposed instead and false is returned.
     */
    public static boolean replace(AtomicReference reference, Disposable next) {
        for (;;) {
            Object current = reference.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (reference.compareAndSet(current, next)) {
                return true;
            }
        }
    }
}
