package unnamed;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    /**
     * Copies source's elements from start up to end into destination at destinationOffset
     * (kotlin's copyInto); the ranges may overlap.
     */
    public static Object[] copyElements(Object[] source, int destinationOffset, Object[] destination, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
