package unnamed;

/**
 * Builds message strings.
 */
public final class TextUtil {
    private TextUtil() {}

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
