package unnamed;

import androidx.core.util.Preconditions;

/**
 * Argument checks.
 */
public final class Checks {
    /** Returns value, or throws NullPointerException with message when it is null. */
    public static Object notNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
