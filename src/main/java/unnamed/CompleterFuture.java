package unnamed;

/**
 * The future a completer completes (CallbackToFutureAdapter's SafeFuture): its outcome is that of
 * delegate.
 */
public final class CompleterFuture {
    public final ResolvableFutureBase delegate;

    public CompleterFuture(ResolvableFutureBase delegate) {
        this.delegate = delegate;
    }
}
