package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation (kotlin's Continuation) of the app's suspend functions.
 */
public interface Continuation2 extends Continuation<Object> {
}
