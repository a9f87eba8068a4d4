package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

/**
 * An owner's saved-state controller (savedstate's SavedStateRegistryController): attach ties the
 * registry to the owner's lifecycle, which must still be in its initial state.
 */
public final class SavedStateController {
    public final SavedStateRegistryController controller;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(SavedStateOwner owner) {
        this.controller = SavedStateRegistryController.create(owner);
        this.savedStateRegistry = controller.getSavedStateRegistry();
    }

    public void attach() {
        controller.performAttach();
    }
}
