/*
 * Restates getSavedStateRegistry from SavedStateRegistryOwner and adds no members of its own.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
