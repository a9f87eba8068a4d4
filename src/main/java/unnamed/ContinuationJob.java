package unnamed;

import kotlinx.coroutines.ParentJob;

/**
 * A job with children and handlers (kotlinx's JobSupport). getState is its current state: a
 * CompletionState while it is finishing, a CompletedValue once it has failed. A child reports
 * its cancellation through childCancelled, and a handler leaves it through removeNode.
 */
public abstract class ContinuationJob implements ParentCancellable, ParentJob {
    public abstract Object getState();

    public abstract boolean childCancelled(Throwable cause);

    public abstract void removeNode(CompletionNode node);
}
