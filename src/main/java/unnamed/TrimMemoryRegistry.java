package unnamed;

/**
 * Registers and unregisters TrimMemoryCallback listeners for trim-memory notifications.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(TrimMemoryCallback listener);

    void removeOnTrimMemoryListener(TrimMemoryCallback listener);
}
