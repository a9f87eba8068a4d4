/*
 * Continuation step whose getFailure works out which failure to report from the awaited job's
 * current state. It checks in a fixed order: first the root cause of a CompletionState, then the
 * cause stored in a CompletedValue, and last the parent job's cancellation exception when neither
 * of the first two applies.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationBase {
        public final ContinuationJob job;

        public AwaitContinuation(Continuation2 delegate, AwaitableJob job) {
            super(1, delegate);
            this.job = job;
        }

        @Override
        public final Throwable getFailure(ContinuationJob parent) {
            Object value = this.job.getState();
            Throwable failure = value instanceof CompletionState ? ((CompletionState) value).getRootCause() : null;
            if (failure != null) {
                return failure;
            }
            if (value instanceof CompletedValue) {
                return ((CompletedValue) value).cause;
            }
            return parent.getCancellationException();
        }

        @Override
        public final String getName() {
            return "AwaitContinuation";
        }
    }
