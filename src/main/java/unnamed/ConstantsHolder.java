package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.Element subtype that only adds the zero constant FLAG_NONE.
 */
public interface ConstantsHolder extends CoroutineContext.Element {
    int FLAG_NONE = 0;
}
