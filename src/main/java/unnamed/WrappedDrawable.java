package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows another one (vectordrawable's AnimatedVectorDrawableCompat over its
 * delegate): it draws the wrapped drawable in its own bounds, and callback passes the wrapped
 * drawable's redraw and scheduling requests on as its own.
 */
public final class WrappedDrawable extends Drawable {
    public final Object context;
    public Drawable wrapped;
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrappedDrawable(Object context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.setBounds(getBounds());
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }
}
