package unnamed;

/**
 * A node that depends on another: update is called when a node it depends on resolves.
 */
public interface DependencyListener {
    void update(DependencyListener dependency);
}
