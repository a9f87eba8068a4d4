package unnamed;

/**
 * The step of a value class's hash: adds a string's hash (0 for null) to acc and multiplies by m.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashCombine(String s, int acc, int m) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }
}
