package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Static helpers shared by merged classes: emptying a holder, and the checks R8 left where it
 * removed a call whose target has no code in the app.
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

    /**
     * Fails a call that has no code to run: DefaultItemAnimator reaches it when a listener waits
     * for the end of all animations, and no listener type exists to notify.
     */
    public static void fail(Object receiver) {
        throw new IllegalStateException("No code to call on " + receiver);
    }
}
