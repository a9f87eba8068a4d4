package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Swaps an AbstractFuture's value atomically.
 */
public final class AtomicHelper {
    private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

    /** Sets the value to update if it still is expect; false if another value got there first. */
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        return VALUE.compareAndSet(future, expect, update);
    }
}
