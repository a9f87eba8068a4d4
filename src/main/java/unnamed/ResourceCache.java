/*
 * Shared store of Lottie compositions: getEntry looks a string key up in the LRU cache and returns
 * the composition, or null for a null key or a key not present.
 */
package unnamed;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public final class ResourceCache {

    public final LruCache cache;
    public static final ResourceCache INSTANCE = new ResourceCache();

    public ResourceCache() {
        // A single shared instance backed by an LruCache of 20 entries.
        cache = new LruCache(20);
    }

    public final LottieComposition getEntry(String key) {
        if (key == null) {
            return null;
        }
        return (LottieComposition) this.cache.get(key);
    }
    
}
