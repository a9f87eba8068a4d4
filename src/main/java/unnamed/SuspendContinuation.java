/*
 * Continuation whose resumption re-enters ErrorHandler.handle with itself, carrying the resumed
 * value and its label.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public FlowSlot slot;
    public FlowProducer producer;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ErrorHandler.handle(null, null, false, this);
    }
}
