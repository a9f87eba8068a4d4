package unnamed;

/**
 * The argument of a DispatchOperator: a Dismissable for kind 0, a ValueSource for the other kinds.
 */
public interface StreamFunction {
}
