package unnamed;

/**
 * Follows the constraint controllers of scheduled work (work's WorkConstraintsTracker): the
 * controllers report to it, and it hands the work ids on to its callback under its lock.
 */
public class WorkConstraintsTracker implements ConstraintListener {
    public final Object lock = new Object();
    public final ListCallback callback;
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(ListCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            controller.listener = this;
        }
    }

    /** Whether a controller that matches the work holds a state that constrains it. */
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                Object state = controller.state;
                if (state != null && controller.isConstrained(state) && controller.matchingIds.contains(workSpecId)) {
                    return true;
                }
            }
            return false;
        }
    }
}
