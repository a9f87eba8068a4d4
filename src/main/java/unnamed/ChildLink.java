package unnamed;

/**
 * Link from a child to its parent, through which the child reports cancellation with its cause.
 */
public interface ChildLink extends DisposableLink {
  ParentNode getParent();

  boolean childCancelled(final Throwable cause);
}
