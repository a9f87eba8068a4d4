package unnamed;

/**
 * Builds message strings.
 */
public final class TextUtil {
    private TextUtil() {}

    /** The prefix followed by the number, as messages build them. */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
