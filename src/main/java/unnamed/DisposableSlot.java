package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable at a time (RxJava's SequentialDisposable); disposing the slot disposes what
 * it holds and anything put in later.
 */
public final class DisposableSlot extends AtomicReference implements Disposable {
    @Override
    public final void dispose() {
        ReferenceDisposer.dispose(this);
    }
}
