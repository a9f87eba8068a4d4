/*
 * Data binding for a layout whose root is a RelativeLayout and whose imagePager view is a
 * HackyViewPager. The constructor maps both views, tags the root and marks everything dirty.
 * executeBindings has nothing to apply and only clears the flag, so hasPendingBindings reports
 * whether invalidateAll has run since the last binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvora.gallery.HackyViewPager;
import com.talvora.gallery.R;

public final class FavShowActivityBinding extends FavShowBinding
{
    /**
     * Maps imagePager to binding slot 1, while slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imagePager, 1);
    }

    public FavShowActivityBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, FavShowActivityBinding.sViewsWithIds));
    }

    private FavShowActivityBinding(final View view, final Object[] bindings) {
        super(null, view, (HackyViewPager)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag((Object)"layout/activity_fav_show_0");
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        this.requestRebind();
    }
}
