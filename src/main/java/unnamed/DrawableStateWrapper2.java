/*
 * Constant state sharing one DrawableState: both newDrawable overloads ignore Resources and wrap
 * this object in a new StateDrawable, and no changing configurations are reported.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper2 extends Drawable.ConstantState {
    public final DrawableState state;

    public DrawableStateWrapper2(DrawableState state) {
        this.state = state;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new StateDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new StateDrawable(this);
    }
}
