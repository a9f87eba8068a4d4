package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable built from a shared constant state (glide's GifDrawable over its GifState): it hands
 * that state back as its own, so copies share it. Its state holds no picture, so it draws nothing.
 */
public final class StateDrawable extends Drawable {
    public final DrawableStateWrapper2 state;

    public StateDrawable(DrawableStateWrapper2 state) {
        this.state = state;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
