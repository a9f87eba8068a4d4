package unnamed;

/**
 * Controls pinch zoom on an image: PinchZoomListener passes each pinch on to its zoom helper.
 */
public final class ImageZoomController {
    public final ZoomHelper zoomHelper;

    public ImageZoomController(ZoomHelper zoomHelper) {
        this.zoomHelper = zoomHelper;
    }
}
