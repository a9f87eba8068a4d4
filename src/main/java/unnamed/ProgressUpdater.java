package unnamed;

/**
 * Marks a writer of worker progress (WorkProgressUpdater).
 */
public interface ProgressUpdater {
}
