package unnamed;

/**
 * The event the Pictures tab listens to for a request to change screens. Nothing in this code
 * posts it.
 */
public final class NavigateEvent {
}
