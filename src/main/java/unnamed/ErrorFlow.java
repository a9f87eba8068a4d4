package unnamed;

/**
 * Holds an error but forwards every operation to the delegate unchanged. No method here reads the
 * error.
 */
public final class ErrorFlow implements SegmentContext {
    public final Throwable error;
    public final SegmentContext delegate;

    public ErrorFlow(SegmentContext delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object initial, Closeable2 operation) {
        return this.delegate.emit(initial, operation);
    }

    @Override
    public final SegmentContext plus(SegmentContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public final SegmentContext withContext(CacheKey key) {
        return this.delegate.withContext(key);
    }

    @Override
    public final Observer2 interceptContinuation(CacheKey key) {
        return this.delegate.interceptContinuation(key);
    }
}
