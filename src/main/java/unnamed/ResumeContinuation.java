/*
 * Continuation state for a suspending call to ErrorHandler.awaitResult: on resume it stores the
 * result and calls awaitResult again with itself.
 */
package unnamed;

public final class ResumeContinuation extends SuspendingStep {
    public BackInvokedAction continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ErrorHandler.awaitResult(null, null, this);
    }

    public ResumeContinuation(CompletionContinuation completion) {
        super(completion);
    }
}
