package unnamed;

import io.reactivex.Scheduler;

/**
 * Adds no members; all behaviour comes from Scheduler.Worker.
 */
public abstract class BaseHolder extends Scheduler.Worker {
}
