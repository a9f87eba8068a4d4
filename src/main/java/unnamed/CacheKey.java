package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of an element of a coroutine context (kotlin's CoroutineContext.Key).
 */
public interface CacheKey extends CoroutineContext.Key {
}
