package unnamed;

/**
 * A job whose result can be awaited (kotlinx's Deferred job); AwaitContinuation waits on it.
 */
public abstract class AwaitableJob extends ContinuationJob {
}
