package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the frames of an animated image one after another (glide's GifFrameLoader): the decoder
 * that makes them, the first frame, the targets of the current, next and pending frames, and the
 * pool that takes bitmaps back.
 */
public final class FrameLoader {
    public final List callbacks = new ArrayList();
    public final BitmapPool bitmapPool;
    public final RequestTracker requestTracker;
    public final Object decoder;
    public Bitmap firstFrame;
    public int firstFrameSize;
    public boolean running;
    public boolean cleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;

    public FrameLoader(BitmapPool bitmapPool, RequestTracker requestTracker, Object decoder) {
        this.bitmapPool = bitmapPool;
        this.requestTracker = requestTracker;
        this.decoder = decoder;
    }
}
