package unnamed;

/**
 * The state of a job that is finishing (kotlinx.coroutines' Finishing): the cause it fails with,
 * or null.
 */
public final class fu {
    public final Throwable cause;

    public fu(Throwable cause) {
        this.cause = cause;
    }
}
