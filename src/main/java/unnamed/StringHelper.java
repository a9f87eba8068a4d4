package unnamed;

/**
 * Builds log messages.
 */
public final class StringHelper {
    /** Starts a message of the form "prefix value suffix", to which callers append more. */
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
