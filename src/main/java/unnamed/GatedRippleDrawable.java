/*
 * While enabled is false, calls are dropped rather than queued, so the wrapped drawable keeps
 * whatever state it had when the gate closed.
 */
package unnamed;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Wrapper drawable that ignores drawing, hotspot, state and visibility
 * changes unless enabled.
 */
public final class GatedRippleDrawable extends DrawableWrapperCompat {

    /**
     * Starts false, so nothing draws until a caller sets it; it is read on every call, so flipping
     * it takes effect at once.
     */
    public boolean enabled;

    @Override
    public final void draw(Canvas canvas) {
        if (this.enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public final void setHotspot(float x, float y) {
        if (this.enabled) {
            super.setHotspot(x, y);
        }
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        if (this.enabled) {
            super.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public final boolean setState(int[] stateSet) {
        if (this.enabled) {
            return super.setState(stateSet);
        }
        // Returning false reports that the appearance did not change, so no redraw is requested.
        return false;
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        if (this.enabled) {
            return super.setVisible(visible, restart);
        }
        return false;
    }

    public GatedRippleDrawable(Drawable drawable) {
        super(drawable);
    }
}
