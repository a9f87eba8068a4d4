/*
 * A CoroutineContext that carries a Throwable alongside another context and forwards fold, plus,
 * minusKey and get unchanged to that delegate. None of the four operations read the error field.
 * plus and minusKey return results built by the delegate rather than a new ErrorFlow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorFlow implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    public ErrorFlow(CoroutineContext delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }
}
