package unnamed;

/**
 * Carries the downsized picture out of the upload step (DispatchRunnable 9).
 */
public final class ImageHolder {
    public Object bitmap;
}
