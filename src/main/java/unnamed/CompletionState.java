package unnamed;

/**
 * The state of a job that is finishing (kotlinx's JobSupport.Finishing): getRootCause is the first
 * failure, or null.
 */
public interface CompletionState {
    Throwable getRootCause();
}
