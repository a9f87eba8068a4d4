package unnamed;

/**
 * The result of a unit of work (work's ListenableWorker.Result); ew is its failure.
 */
public abstract class hw {
}
