package unnamed;

/**
 * An empty no-op queue: isEmpty is true, poll gives null, clear does nothing.
 */
public enum sj implements mG {
    INSTANCE,
    NEVER;

    @Override
    public final void a() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int d() {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        // Adding to it is never allowed and always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
