package unnamed;

/**
 * A continuation that can be cancelled while it waits (kotlinx's CancellableContinuationImpl): it
 * resumes delegate in resumeMode, and getFailure gives the cause it is cancelled with when its
 * parent job is cancelled.
 */
public abstract class ContinuationBase {
    public final int resumeMode;
    public final Continuation2 delegate;

    public ContinuationBase(int resumeMode, Continuation2 delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public Throwable getFailure(ContinuationJob parent) {
        return parent.getCancellationException();
    }

    public String getName() {
        return "CancellableContinuation";
    }
}
