package unnamed;

/**
 * Told of each activity as it is attached, to watch for its first draw; the draw-tracking name of
 * ActivityCallback.
 */
public interface DrawListener extends ActivityCallback {
}
