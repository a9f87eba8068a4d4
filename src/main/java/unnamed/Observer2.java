package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context (kotlin's CoroutineContext.Element), as get finds it.
 */
public interface Observer2 extends CoroutineContext.Element {
}
