package unnamed;

public final class NoOpListener implements ResourceTransition {
    public static final NoOpListener INSTANCE = new NoOpListener();
    public static final CallEventListener sharedCache = new CallEventListener();

    @Override
    public final boolean onResourceReady(Object obj, TransitionTarget target) {
        // Always false. The target is never touched.
        return false;
    }
}
