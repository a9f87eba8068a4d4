package unnamed;

/**
 * A context element that is a context of its own (kotlin's AbstractCoroutineContextElement):
 * key is the key it is found under; get and minusKey answer for that key.
 */
public abstract class ContextElement implements SegmentContext, Observer2 {
    public final CacheKey key;

    public ContextElement(CacheKey key) {
        this.key = key;
    }

    public abstract Observer2 get(CacheKey cacheKey);

    public abstract SegmentContext minusKey(CacheKey cacheKey);
}
