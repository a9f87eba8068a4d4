package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A timeout that one call at a time runs under: enter() starts the clock, timedOut() tells
 * whether the timeout or the deadline has passed since, and exit(true) throws when it has.
 */
public class TimeoutScope extends IoTimeout {
    private long enteredAt;

    public final void enter() {
        this.enteredAt = System.nanoTime();
    }

    public final boolean timedOut() {
        long now = System.nanoTime();
        long timeout = timeoutNanos();
        return (timeout != 0 && now - this.enteredAt >= timeout) || (hasDeadline() && now - deadlineNanoTime() >= 0);
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public final void exit(boolean throwOnTimeout) throws IOException {
        if (throwOnTimeout && timedOut()) {
            throw newTimeoutException(null);
        }
    }
}
