package unnamed;

/**
 * Any owner of saved state must also provide a lifecycle.
 */
public interface SavedStateOwner extends LifecycleProvider {
    StateRegistry getSavedStateRegistry();
}
