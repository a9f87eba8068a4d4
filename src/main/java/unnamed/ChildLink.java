/*
 * A disposable handle that ties a child to its parent Job and reports the child's cancellation
 * cause to it.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ChildLink extends DisposableHandle {
  Job getParent();

  boolean childCancelled(final Throwable cause);
}
