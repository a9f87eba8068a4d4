/*
 * Wraps the activity_other view tree with no bound child views. The constructor takes a one-slot
 * array holding just the root, tags it and marks the binding dirty. The dirty flag then moves
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of activity_other (the video trim preview). OtherActivity finds its views by id, so only
 * the root is bound.
 */
public final class ActivityOtherBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public ActivityOtherBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private ActivityOtherBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_other_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
