package unnamed;

public final class ResourceCache {

    public final MemoryCache cache;
    public static final ResourceCache INSTANCE = new ResourceCache();

    public ResourceCache() {
        // A single shared instance backed by a MemoryCache built with 20.
        cache = new MemoryCache(20);
    }

    public final CachedItem getEntry(String key) {
        // A null key returns null without touching the cache.
        if (key == null) {
            return null;
        }
        return (CachedItem) this.cache.get(key);
    }
    
}
