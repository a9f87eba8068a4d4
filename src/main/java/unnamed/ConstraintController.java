/*
 * Keeps the ids of the work specs that a subclass's matches() accepts, and reports them to a
 * listener according to state from a shared StateTracker. replace() rebuilds the ids and then
 * joins or leaves the tracker's controller set under the tracker lock. dispatchState() then sends
 * either all matching ids or a filtered subset to the listener's callback. The listener must be a
 * WorkConstraintsTracker, because dispatchState casts it to one.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    public final StateTracker tracker;
    /**
     * Ids accepted by matches() in the last replace() call, in input order; each call rebuilds the
     * list from scratch.
     */
    public final ArrayList matchingIds = new ArrayList();
    public ConstraintListener listener;
    /**
     * Tracker state copied in replace() when this controller joins; it is the state handed to
     * dispatchState().
     */
    public Object state;

    public ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(Object value);

    public abstract boolean matches(WorkSpec workSpec);

    /**
     * Sends nothing when there are no matching ids or no listener. A null state, or one that
     * isConstrained accepts, sends the whole list through deliverArrayList. Otherwise a new list
     * of only the ids the listener's isConstrained(String) accepts goes through deliverList. Both
     * paths hold the listener's lock and skip a null callback.
     */
    public final void dispatchState(ConstraintListener listener, Object obj) {
        if (this.matchingIds.isEmpty() || listener == null) {
            return;
        }
        if (obj == null || isConstrained(obj)) {
            WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
            synchronized (workConstraintsTracker.lock) {
                ListCallback listCallback = workConstraintsTracker.callback;
                if (listCallback != null) {
                    listCallback.deliverArrayList(this.matchingIds);
                }
            }
            return;
        }
        WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) listener;
        ArrayList workSpecIds = this.matchingIds;
        synchronized (workConstraintsTracker2.lock) {
            ArrayList arrayList = new ArrayList();
            Iterator it = workSpecIds.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (workConstraintsTracker2.isConstrained(str)) {
                    Logger2.getInstance().log();
                    arrayList.add(str);
                }
            }
            ListCallback listCallback2 = workConstraintsTracker2.callback;
            if (listCallback2 != null) {
                listCallback2.deliverList(arrayList);
            }
        }
    }

    public final void replace(Collection collection) {
        this.matchingIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matches(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        // With no matches the controller is removed from the tracker; otherwise it registers under
        // the tracker lock.
        if (this.matchingIds.isEmpty()) {
            synchronized (this.tracker.lock) {
                this.tracker.controllers.remove(this);
            }
        } else {
            StateTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                if (tracker.controllers.add(this)) {
                    // The first controller to join makes the tracker compute its state and notify
                    // its controllers before this one copies that state.
                    if (tracker.controllers.size() == 1) {
                        tracker.state = tracker.computeState();
                        Logger2 logger = Logger2.getInstance();
                        String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.state);
                        logger.log();
                        tracker.notifyControllers();
                    }
                    Object obj = this.state = tracker.state;
                    dispatchState(this.listener, obj);
                }
            }
        }
        // After a removal this returns at once, because matchingIds is empty.
        dispatchState(this.listener, this.state);
    }
}
