package unnamed;

/**
 * Joins MarkerBase and Transform and declares nothing of its own.
 */
public interface ViewTypeMarker extends MarkerBase, Transform {
}
