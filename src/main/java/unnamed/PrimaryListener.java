package unnamed;

/**
 * One of the two listener roles that a CombinedListener joins.
 */
public interface PrimaryListener {
}
