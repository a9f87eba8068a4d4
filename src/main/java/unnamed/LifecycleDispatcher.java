package unnamed;

public final class LifecycleDispatcher {
    public LifecycleState currentState;
    public ItemSelectionListener registry;

    /**
     * The target state is stored only after onItemSelected returns. If that call throws,
     * currentState keeps the lower of the two states.
     */
    public final void dispatchEvent(yv lifecycleOwner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState current = currentState;
        // Hold the lower of the two states while the event is delivered
        currentState = newState.compareTo(current) < 0 ? newState : current;
        registry.onItemSelected(lifecycleOwner, event);
        currentState = newState;
    }
}
