package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A system state that constraint controllers follow (work's constraint tracker as
 * ConstraintController sees it). The controllers register under lock; the first one computes the
 * state, and each change of state is handed to every registered controller.
 */
public abstract class StateTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintController> controllers = new LinkedHashSet<>();
    public Object state;

    /** The state as the system has it now. */
    public abstract Object computeState();

    /** Each registered controller takes the current state and reports it to its listener. */
    public final void notifyControllers() {
        for (ConstraintController controller : new ArrayList<>(this.controllers)) {
            controller.state = this.state;
            controller.dispatchState(controller.listener, this.state);
        }
    }

    /** Adds a controller to the set without reporting to it (it has no matching work yet). */
    public final void addController(ConstraintController controller) {
        synchronized (this.lock) {
            this.controllers.add(controller);
        }
    }

    /** Keeps a new state and notifies the controllers; an equal state changes nothing. */
    public final void setState(Object newState) {
        synchronized (this.lock) {
            if (this.state == newState || (this.state != null && this.state.equals(newState))) {
                return;
            }
            this.state = newState;
            notifyControllers();
        }
    }
}
