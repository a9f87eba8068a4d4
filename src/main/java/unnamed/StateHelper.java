package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Static helpers shared by merged classes.
 */
public abstract class StateHelper {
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
}
