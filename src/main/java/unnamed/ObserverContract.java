package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds no members and only gives CoroutineContext.Element this name.
 */
public interface ObserverContract extends CoroutineContext.Element {

}
