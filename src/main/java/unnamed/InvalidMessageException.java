package unnamed;

import java.io.IOException;

/**
 * Thrown when a message's encoded bytes cannot be parsed.
 */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException truncated() {
        return new InvalidMessageException("The input ended in the middle of a field.");
    }
}
