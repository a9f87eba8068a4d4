package unnamed;

/**
 * Static helpers that report a state the code cannot handle.
 */
public final class StateHelper {
    private StateHelper() {}

    /** Always throws: the operation is not supported for this object. */
    public static void unsupported(Object obj) {
        throw new UnsupportedOperationException("not supported for " + obj);
    }
}
