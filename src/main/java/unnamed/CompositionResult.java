package unnamed;

/**
 * The Result of loading an animation: the loaded CachedItem, or the failure.
 */
public final class CompositionResult extends Result {
    public CompositionResult(CachedItem value) {
        super(value);
    }

    public CompositionResult(Throwable throwable) {
        super(throwable);
    }
}
