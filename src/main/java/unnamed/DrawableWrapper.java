package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A loaded drawable held as a glide resource: subclasses give its class and size, prepare it and
 * recycle it.
 */
public abstract class DrawableWrapper extends DrawableResource<Drawable> {
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
