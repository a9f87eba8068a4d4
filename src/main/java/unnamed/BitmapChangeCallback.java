package unnamed;

/**
 * Told when the current bitmap of a BitmapCache changes.
 */
public interface BitmapChangeCallback {
    void onBitmapChanged();
}
