package unnamed;

/**
 * Checks that R8 left where it removed a call whose target has no code in the app.
 */
public final class StateHelper {
    /**
     * Fails a call that has no code to run: DefaultItemAnimator reaches it when a listener waits
     * for the end of all animations, and no listener type exists to notify.
     */
    public static void fail(Object receiver) {
        throw new IllegalStateException("No code to call on " + receiver);
    }
}
