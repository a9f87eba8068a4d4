package unnamed;

/**
 * The adapter whose items an asymmetric grid lays out.
 */
public interface ItemHandler {
}
