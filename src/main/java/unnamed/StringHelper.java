package unnamed;

/**
 * Builds log messages.
 */
public final class StringHelper {
    /** Starts a message of the form "prefix value suffix", to which callers append more. */
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The name of a merge-paths mode, 1 to 5; "null" for any other number. */
    public static String mergeModeName(int mode) {
        String[] names = {"MERGE", "ADD", "SUBTRACT", "INTERSECT", "EXCLUDE_INTERSECTIONS"};
        return mode >= 1 && mode <= names.length ? names[mode - 1] : "null";
    }
}
