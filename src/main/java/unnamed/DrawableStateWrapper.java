/*
 * Drawable.ConstantState that forwards theme and configuration queries to another constant state.
 * Whenever a new drawable is requested, it wraps the delegate's fresh drawable in a
 * WrappedDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public DrawableStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each overload builds the inner drawable from the delegate with the same arguments it
        // received and stores it in the wrapper's wrapped field. It then registers the wrapper's
        // callback field on that inner drawable.
        WrappedDrawable drawable;
        (drawable = new WrappedDrawable(null)).wrapped = this.delegate.newDrawable();
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable drawable;
        (drawable = new WrappedDrawable(null)).wrapped = this.delegate.newDrawable(resources);
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable drawable;
        (drawable = new WrappedDrawable(null)).wrapped = this.delegate.newDrawable(resources, theme);
        drawable.wrapped.setCallback(drawable.callback);
        return drawable;
    }
}
