package unnamed;

import java.io.IOException;

/**
 * Thrown when a stream ends before the bytes that were asked for.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached the end of the stream");
    }
}
