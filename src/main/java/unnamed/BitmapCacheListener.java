package unnamed;

/**
 * A listener on a BitmapCache's history; it passes each change on to its callback.
 */
public final class BitmapCacheListener {
    public final BitmapChangeCallback callback;

    public BitmapCacheListener(BitmapChangeCallback callback) {
        this.callback = callback;
    }
}
