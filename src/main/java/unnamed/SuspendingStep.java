package unnamed;

/**
 * A ContinuationImpl whose completion is a CompletionContinuation.
 */
public abstract class SuspendingStep extends ContinuationImpl implements CompletionContinuation {
    public SuspendingStep(CompletionContinuation completion) {
        super(completion);
    }
}
