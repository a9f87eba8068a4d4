package unnamed;

/**
 * A future that callers complete with a value (androidx.concurrent's ResolvableFuture).
 */
public final class ResultFuture extends ResolvableFutureBase {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
