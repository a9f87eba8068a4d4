package unnamed;

/**
 * A pool that takes bitmaps back for reuse (glide's BitmapPool).
 */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
