package unnamed;

/**
 * Told whether BeforeImageLoaderTask could load the before picture.
 */
public interface ImageLoadCallback {
    void onLoadedFinished(boolean loaded);
}
