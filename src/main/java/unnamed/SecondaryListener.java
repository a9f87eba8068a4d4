package unnamed;

/**
 * The other listener role that a CombinedListener joins.
 */
public interface SecondaryListener {
}
