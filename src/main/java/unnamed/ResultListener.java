package unnamed;

/**
 * Receives a result; CombinedCallback joins it with ErrorListener.
 */
public interface ResultListener {
}
