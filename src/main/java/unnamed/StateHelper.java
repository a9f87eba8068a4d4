package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Static helpers shared by merged classes: emptying a holder, and reporting a state the code
 * cannot handle.
 */
public final class StateHelper {
    private StateHelper() {}

    /**
     * Empties a collection or map; any other value is left as it is.
     */
    public static void clear(Object value) {
        if (value instanceof Collection) {
            ((Collection) value).clear();
        } else if (value instanceof Map) {
            ((Map) value).clear();
        }
    }

    /** Always throws: the operation is not supported for this object. */
    public static void unsupported(Object obj) {
        throw new UnsupportedOperationException("not supported for " + obj);
    }
}
