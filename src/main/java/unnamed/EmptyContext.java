/*
 * A stateless singleton with no elements. Lookups find nothing, and adding to or removing from it
 * leaves the other side unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The context with no elements (kotlin's EmptyCoroutineContext).
 */
public final class EmptyContext implements SegmentContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object fold(Object initial, Function2 operation) {
        // With no elements, the operation is never called.
        return initial;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding a context to the empty one gives that context itself.
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
