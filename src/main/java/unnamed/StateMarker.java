package unnamed;

/**
 * Marks a holder of merged state (TaggedState).
 */
public interface StateMarker {
}
