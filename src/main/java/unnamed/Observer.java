package unnamed;

/**
 * The observer that SerializedSubscriber serializes calls to: a StreamObserver under the name its
 * callers use.
 */
public interface Observer extends StreamObserver {
}
