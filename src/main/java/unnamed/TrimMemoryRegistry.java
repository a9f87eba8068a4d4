package unnamed;

import androidx.core.util.Consumer;

/**
 * Registers and unregisters Consumer listeners for trim-memory notifications.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
