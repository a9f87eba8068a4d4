package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.Target;

/**
 * The glide target that one frame of an animated image is loaded into.
 */
public interface FrameTarget extends Target<Bitmap> {
}
