package unnamed;

/**
 * Supplies the SourceStore returned as its lifecycle.
 */
public interface LifecycleOwner {
    SourceStore getLifecycle();
}
