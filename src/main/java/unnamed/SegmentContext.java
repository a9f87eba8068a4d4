package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context (kotlin's CoroutineContext), as the context elements' minusKey returns it.
 */
public interface SegmentContext extends CoroutineContext {
}
