package unnamed;

/**
 * Receives the Result of a finished CallbackFutureTask, its value or its failure.
 */
public interface CompletionCallback {
    void onComplete(Result result);
}
