package unnamed;

/**
 * A subscription that can be cancelled once (RxJava 1's Subscription).
 */
public interface CancelHandle {
    void cancel();

    boolean isCancelled();
}
