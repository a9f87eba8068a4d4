package unnamed;

/**
 * Job helpers (kotlinx.coroutines' Job.invokeOnCompletion with its default arguments).
 */
public final class Pp {
    private Pp() {
    }

    /**
     * Adds the handler to the job's completion handlers and returns the handle of that; a job
     * that has already completed takes no handler and gives QA.c.
     */
    public static Object C(Object job, boolean onCancelling, cu handler, int defaults) {
        hu target = (hu) job;
        if (target.completed) {
            return QA.c;
        }
        target.handlers.add(handler);
        return handler;
    }
}
