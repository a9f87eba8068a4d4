package unnamed;

/**
 * The state of a job that failed (kotlinx's CompletedExceptionally), with its cause.
 */
public class CompletedValue {
    public final Throwable cause;

    public CompletedValue(Throwable cause) {
        this.cause = cause;
    }
}
