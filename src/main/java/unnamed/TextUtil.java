package unnamed;

/**
 * String helpers.
 */
public final class TextUtil {
    /** The prefix followed by the number, as messages build them. */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
