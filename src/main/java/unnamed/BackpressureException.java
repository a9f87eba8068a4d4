package unnamed;

/**
 * Signals that upstream sent more items than were requested (RxJava's
 * MissingBackpressureException).
 */
public final class BackpressureException extends Exception {
    public BackpressureException() {
    }

    public BackpressureException(String message) {
        super(message);
    }
}
