/*
 * Collector that stores the first emitted value in the shared ref, then throws AbortFlowException
 * owned by itself, ending collection after one value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueEmitter implements FlowCollector {
    public final Ref.ObjectRef target;

    public ValueEmitter(Ref.ObjectRef target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        target.element = value;
        throw new AbortFlowException(this);
    }
}
