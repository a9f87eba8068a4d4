package unnamed;

import kotlinx.coroutines.ChildJob;

/**
 * A job that its parent cancels (kotlinx's ChildJob) through parentCancelled.
 */
public interface ParentCancellable extends ChildJob {
}
