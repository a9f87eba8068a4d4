package unnamed;

/**
 * Finds connections for a call's exchanges; hasStreamFailure, set under lock, tells it that a
 * stream failed.
 */
public class ConnectionFinder {
    public final Object lock;
    public boolean hasStreamFailure;

    public ConnectionFinder(Object lock) {
        this.lock = lock;
    }
}
