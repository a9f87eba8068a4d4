package unnamed;

/**
 * The listener a ConstraintController reports its matching work to (a WorkConstraintsTracker).
 */
public interface ConstraintListener {
}
