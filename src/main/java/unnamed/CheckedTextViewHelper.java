/*
 * Keeps tint settings for a CheckedTextView's check mark and reapplies them to the drawable the
 * view currently shows. Callers set the tint fields and their has-flags, then call
 * applyCheckMarkTint.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewHelper {
    public boolean checked;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final CheckedTextView view;

    public CheckedTextViewHelper(CheckedTextView checkedTextView) {
        this.view = checkedTextView;
    }

    public final void applyCheckMarkTint() {
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        // Without a drawable, or with neither flag set, the view is left untouched.
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // mutate gives this drawable its own state, so tinting it does not change other users
            // of the same drawable resource.
            Drawable mutate = checkMarkDrawable.mutate();
            if (hasTintList) {
                DrawableCompat.setTintList(mutate, checkMarkTintList);
            }
            if (hasTintMode) {
                DrawableCompat.setTintMode(mutate, checkMarkTintMode);
            }
            // A stateful tint list picks its color by state, so the drawable is given the view's
            // current state at once rather than on the next state change.
            if (mutate.isStateful()) {
                mutate.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(mutate);
        }
    }
}
