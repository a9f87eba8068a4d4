/*
 * Coroutine context key holding a base key and a transform function.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyWrapper implements CoroutineContext.Key {
    public final Function1 transform;
    public final CoroutineContext.Key baseKey;

    public KeyWrapper(CoroutineContext.Key baseKey, Function1 transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = transform;
        // Wrapping a KeyWrapper stores that wrapper's own base key, so baseKey is never another
        // KeyWrapper; transform itself is not null-checked.
        this.baseKey = baseKey instanceof KeyWrapper ? ((KeyWrapper) baseKey).baseKey : baseKey;
    }
}
