package unnamed;

public abstract class KeyWrapper implements CacheKey {
    public final Transform transform;
    public final CacheKey baseKey;

    public KeyWrapper(CacheKey baseKey, KeyTransform transform) {
        NullChecks.checkNotNull(baseKey, "baseKey");
        this.transform = transform;
        this.baseKey = baseKey instanceof KeyWrapper ? ((KeyWrapper) baseKey).baseKey : baseKey;
    }
}
