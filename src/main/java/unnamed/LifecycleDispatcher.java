/*
 * Forwards each lifecycle event to one observer, then records the event's target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher {
    public Lifecycle.State currentState;
    public LifecycleEventObserver registry;

    public final void dispatchEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        Lifecycle.State current = currentState;
        // Hold the lower of the two states while the event is delivered
        currentState = newState.compareTo(current) < 0 ? newState : current;
        registry.onStateChanged(lifecycleOwner, event);
        // From CREATED, ON_START keeps CREATED during the callback, then becomes STARTED. Both
        // fields must be set first, since both are dereferenced.
        currentState = newState;
    }
}
