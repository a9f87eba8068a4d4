/*
 * Binds the favourites screen layout. The static table maps eleven view ids to slots in the
 * binding array, and the constructor casts those slots into the FavouriteBinding fields, tags the
 * root and asks for a first bind. Dirty flags track pending work: requestRebind sets them to 1,
 * executeBindings clears them to 0, and hasPendingBindings reports whether they are nonzero. Each
 * of these accesses holds the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class ActivityFavouriteBinding extends FavouriteBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding reads as dirty before its first bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityFavouriteBinding(View root) {
        // Collects the root's views into a 12-slot array: slot 0 holds the RelativeLayout tagged
        // below, and slots 1 to 11 follow sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 12, null, ActivityFavouriteBinding.sViewsWithIds));
    }

    private ActivityFavouriteBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[10], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (LinearLayout) bindings[11],
                (LinearLayout) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (View) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_favourite_0");
        this.setRootTag(root);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so executing only clears the dirty state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    static {
        SparseIntArray sPairSparseIntArray = new SparseIntArray();
        sViewsWithIds = sPairSparseIntArray;
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.topLayout, 1);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.toolbar, 2);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.backFavorite, 3);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.selectToolbar, 4);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.iv_close_select, 5);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.text_select, 6);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.imageShare, 7);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.imageDelete, 8);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.view, 9);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.favRecycler, 10);
        ActivityFavouriteBinding.sViewsWithIds.put(R.id.loutNoData, 11);
    }
}
