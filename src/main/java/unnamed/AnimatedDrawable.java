package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that plays the frames of an animated image (glide's GifDrawable); its state holds
 * the frame loader. Once recycled it is not drawn again.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
    public final AnimatedDrawableState state;
    public boolean recycled;

    public AnimatedDrawable(AnimatedDrawableState state) {
        this.state = state;
    }
}
