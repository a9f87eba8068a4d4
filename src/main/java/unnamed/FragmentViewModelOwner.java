/*
 * Acts as lifecycle, saved-state and ViewModel-store owner on behalf of a fragment. Setup is lazy:
 * the first call to getLifecycle, getSavedStateRegistry or getViewModelStore runs
 * ensureInitialized. That builds the lifecycle registry, then creates and attaches the saved-state
 * controller, then fires the ready callback. getDefaultViewModelCreationExtras supplies the
 * Application, the fragment, this owner and the fragment's arguments to ViewModel factories.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

public final class FragmentViewModelOwner implements HasDefaultViewModelCreationExtras, SavedStateOwner, ViewModelStoreOwner {
    public final Fragment fragment;
    public final ViewModelStore viewModelStore;
    public final Runnable onViewModelStoreReady;
    public androidx.lifecycle.a lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    public FragmentViewModelOwner(Fragment fragment, ViewModelStore viewModelStore, DispatchRunnable2 onReady) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.onViewModelStoreReady = onReady;
    }

    /**
     * Uses the registry without calling ensureInitialized, so it must come after one of the
     * getters, or it fails on the still-null field.
     */
    public final void handleLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.e(event);
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.a(this);
            // lifecycleRegistry is already set at this point, so any getter the controller calls
            // on this owner during create or attach skips initialization instead of starting it
            // again.
            this.savedStateController = NetworkFetcher.create(this);
            this.savedStateController.attach();
            this.onViewModelStoreReady.run();
        }
    }

    @Override
    public final ViewModelCreationExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Application application = null;
        // Walks the ContextWrapper chain through getBaseContext until it meets an Application. If
        // a context that is not a wrapper ends the chain first, application stays null and the
        // APPLICATION_KEY entry is left out.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        ViewModelCreationExtras creationExtras = new CreationExtras();
        Map map = creationExtras.map;
        if (application != null) {
            map.put(CallEventListener.APPLICATION_KEY, application);
        }
        map.put(ActivityNavigator.FRAGMENT_KEY, fragment);
        map.put(ActivityNavigator.OWNER_KEY, this);
        if (fragment.getArguments() != null) {
            map.put(ActivityNavigator.ARGS_KEY, fragment.getArguments());
        }
        return creationExtras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.savedStateRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }
}
