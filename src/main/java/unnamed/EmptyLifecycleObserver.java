package unnamed;

/**
 * All three callbacks do nothing, so this can fill any observer slot harmlessly.
 */
public final class EmptyLifecycleObserver implements LifecycleCallbacks {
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
