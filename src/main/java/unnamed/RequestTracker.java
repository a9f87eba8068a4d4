package unnamed;

/**
 * Clears the load of a frame target, letting its bitmap go.
 */
public interface RequestTracker {
    void clear(FrameTarget target);
}
