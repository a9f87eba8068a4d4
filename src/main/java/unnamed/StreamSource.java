package unnamed;

/**
 * A source of stream signals (RxJava 1's Observable): subscribe hands the observer to
 * subscribeObserver, where each source starts its signals.
 */
public abstract class StreamSource {
    public final void subscribe(StreamObserver observer) {
        subscribeObserver(observer);
    }

    public abstract void subscribeObserver(StreamObserver observer);
}
