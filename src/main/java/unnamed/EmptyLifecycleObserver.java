/*
 * Glide lifecycle listener whose start, stop and destroy callbacks all do nothing, for callers
 * that need a listener but no reaction.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public final class EmptyLifecycleObserver implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
