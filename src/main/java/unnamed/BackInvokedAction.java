package unnamed;

/**
 * A report that waits for work to finish (androidx.activity's FullyDrawnReporter): each
 * addReporter holds it back until the matching removeReporter, and isFullyDrawnReported tells
 * that it was already made.
 */
public interface BackInvokedAction {
    void addReporter();

    void removeReporter();

    boolean isFullyDrawnReported();
}
