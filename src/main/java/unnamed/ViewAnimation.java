package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view's property animation, as ViewCompatHelper.animate hands it out; it drives the view's own
 * ViewPropertyAnimator and holds the view weakly.
 */
public final class ViewAnimation {
    public final WeakReference<View> view;

    public ViewAnimation(View view) {
        this.view = new WeakReference<>(view);
    }

    public void cancel() {
        View target = this.view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    public ViewAnimation alpha(float value) {
        View target = this.view.get();
        if (target != null) {
            target.animate().alpha(value);
        }
        return this;
    }

    /**
     * A null listener removes the current one.
     */
    public ViewAnimation setListener(HX listener) {
        View target = this.view.get();
        if (target != null) {
            target.animate().setListener(listener);
        }
        return this;
    }
}
