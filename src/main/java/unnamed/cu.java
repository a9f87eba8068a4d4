package unnamed;

/**
 * A handler run when a job completes (kotlinx.coroutines' completion handler): invoke takes the
 * cause, or null, and j does the handler's work.
 */
public abstract class cu {
    public abstract Object invoke(Object cause);

    public abstract void j(Throwable cause);
}
