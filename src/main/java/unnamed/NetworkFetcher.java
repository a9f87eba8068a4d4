package unnamed;

/**
 * Makes an owner's saved-state controller (SavedStateRegistryController.create).
 */
public final class NetworkFetcher {
    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController(owner);
    }
}
