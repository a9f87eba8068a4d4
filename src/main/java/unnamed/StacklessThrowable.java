/*
 * Throwable whose fillInStackTrace returns itself, so creating one records no stack trace.
 */
package unnamed;

public final class StacklessThrowable extends Throwable {
    public StacklessThrowable(final String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
