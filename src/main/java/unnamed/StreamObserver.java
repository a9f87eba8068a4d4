package unnamed;

/**
 * Receives a stream's signals (RxJava 1's Observer): any number of onNext calls, then at most one
 * onComplete or onError.
 */
public interface StreamObserver {
    void onNext(Object value);

    void onComplete();

    void onError(Throwable error);
}
