/*
 * Wraps a Drawable as a resource whose size, class, preparation and release depend on type. Type 0
 * means a plain drawable; any other value means an AnimatedDrawable whose frames come from a
 * FrameLoader and FrameDecoder. For the animated kind, recycle stops playback, drops frame
 * callbacks, clears outstanding frame requests, returns the first frame and the decoder buffers to
 * their pools, and marks the loader cleared. getSize estimates memory in bytes, and initialize
 * calls prepareToDraw on the drawable's first bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends DrawableWrapper {
    /**
     * 0 is a plain drawable; recycle, getResourceClass and getSize cast the drawable to
     * AnimatedDrawable for every other value.
     */
    public final int type;

    public DrawableResourceWrapper(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            // A plain drawable holds no frames or buffers to release.
            case 0:
                break;
            default: {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                FrameLoader frameLoader = animatedDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                if (firstFrame != null) {
                    // The first frame goes back to the bitmap pool for reuse, and the field is
                    // nulled so it cannot be pooled twice.
                    frameLoader.bitmapPool.put(firstFrame);
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                // Each of the current, next and pending frame targets has its request cleared
                // through the tracker and is then nulled; any of them may already be null.
                FrameTarget current = frameLoader.current;
                RequestTracker requestTracker = frameLoader.requestTracker;
                if (current != null) {
                    requestTracker.clear(current);
                    frameLoader.current = null;
                }
                FrameTarget next = frameLoader.next;
                if (next != null) {
                    requestTracker.clear(next);
                    frameLoader.next = null;
                }
                FrameTarget pending = frameLoader.pending;
                if (pending != null) {
                    requestTracker.clear(pending);
                    frameLoader.pending = null;
                }
                // The block, pixels and workBuffer arrays go back to the array pool only when that
                // pool exists. previousImage goes to the bitmap pool, and the decoder's references
                // are nulled either way.
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                decoder.frameHeader = null;
                byte[] block = decoder.block;
                BufferProvider bufferProvider = decoder.bufferProvider;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(block);
                    }
                }
                int[] pixels = decoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(pixels);
                    }
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bufferProvider.bitmapPool).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.gifHeader = null;
                byte[] workBuffer = decoder.workBuffer;
                if (workBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(workBuffer);
                    }
                }
                frameLoader.cleared = true;
                break;
            }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                // A plain drawable reports its runtime class rather than Drawable.
                return drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            case 0: {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Counts 4 bytes per pixel: 100 by 50 gives 20000. The max keeps the result at
                // least 1 when an intrinsic size is 0 or -1; for example, -1 by 10 gives -40,
                // which becomes 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            }
            default: {
                FrameLoader frameLoader = ((AnimatedDrawable) drawable).state.frameLoader;
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                // Sums the limit of rawData, the block length, 4 bytes per decoded pixel and
                // firstFrameSize. For example, a limit of 10000, a block of 256, 2500 pixels and a
                // first frame of 40000 give 60256.
                int size = decoder.rawData.limit() + decoder.block.length;
                return decoder.pixels.length * 4 + size + frameLoader.firstFrameSize;
            }
        }
    }

    @Override
    public final void initialize() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            // Type 1 goes straight to the animated first frame. Every other type, 0 included,
            // checks the drawable's class, and a drawable of neither class is left alone.
            case 1:
                ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof AnimatedDrawable) {
                    ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                }
                return;
        }
    }
}
