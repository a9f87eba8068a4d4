package unnamed;

/**
 * Zooms an image by a scale factor around a focus point.
 */
public interface ZoomHelper {
    void zoomAt(float scale, float focusX, float focusY);
}
