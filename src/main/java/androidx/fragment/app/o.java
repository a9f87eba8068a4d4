package androidx.fragment.app;

/**
 * FragmentManager under its R8 name, as its commit runnable and the host's refresher reach it:
 * both run the pending fragment transactions.
 */
public class o extends FragmentManager {
    /** Runs the pending transactions; allowStateLoss lets them run after the state was saved. */
    public boolean x(boolean allowStateLoss) {
        return execPendingActions(allowStateLoss);
    }

    /** Runs the pending transactions, state loss allowed (FragmentController.execPendingActions). */
    public boolean flush() {
        return execPendingActions(true);
    }
}
