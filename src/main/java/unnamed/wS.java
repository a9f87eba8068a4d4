package unnamed;

/**
 * The unconfined dispatcher (kotlinx's Dispatchers.Unconfined): work runs in place, so it never
 * needs a dispatch.
 */
public abstract class wS extends AbstractDispatcher {
}
