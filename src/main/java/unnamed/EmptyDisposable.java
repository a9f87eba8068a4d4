/*
 * Stateless shared constants that satisfy the fusable-queue contract without ever holding an item.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * An empty no-op queue (RxJava's EmptyDisposable): isEmpty is true, poll gives null, clear does nothing.
 */
public enum EmptyDisposable implements QueueDisposable {
    INSTANCE,
    NEVER;

    @Override
    public final void dispose() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only the ASYNC bit (2) of the requested mode: a request of 3 gives 2, and 1
        // (SYNC) gives 0.
        return mode & 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    /**
     * offer throws because nothing may be queued into a queue that is always empty.
     */
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isDisposed() {
        // The two constants differ only here: INSTANCE reports disposed, NEVER does not.
        return this == INSTANCE;
    }

    @Override
    public final Object poll() {
        return null;
    }
}
