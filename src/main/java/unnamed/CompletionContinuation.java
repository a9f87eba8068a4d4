package unnamed;

/**
 * The continuation that a suspend function resumes when it completes.
 */
public interface CompletionContinuation extends Continuation2 {
}
