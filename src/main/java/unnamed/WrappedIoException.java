/*
 * Unchecked exception wrapping an IOException, which is kept as the Throwable cause and in both
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    public IOException ioError;

    public WrappedIoException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.ioError = exception;
    }
}
