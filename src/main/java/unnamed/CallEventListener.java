package unnamed;

/**
 * Listens to a call's events; an exchange checks it is present before each step.
 */
public class CallEventListener {
}
