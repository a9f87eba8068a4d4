/*
 * Gives the story screen typed access to its fifteen mapped views by passing them to the base
 * binding's constructor in slot order. The static table fixes which slot each id lands in.
 * Construction resolves that table against the root, casts every slot, tags the CoordinatorLayout
 * root and flags a rebind. After that the dirty flag is the only thing that changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talvora.gallery.R;

/**
 * Binding for activity_story. Slot 0 is the root CoordinatorLayout; slots 1 to 15 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityStoryBinding extends StoryBinding {
    /**
     * Filled once by the static block when the class initialises; every instance reads the same
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.btnAdd, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.layoutSelected, 7);
        sViewsWithIds.put(R.id.rvPictures, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvPictures, 13);
        sViewsWithIds.put(R.id.tvSelected, 14);
        sViewsWithIds.put(R.id.tvVideos, 15);
    }

    public ActivityStoryBinding(View root) {
        // 16 slots: the root at 0 and the views at 1 to 15.
        this(root, ViewDataBinding.mapBindings(root, 16, null, sViewsWithIds));
    }

    private ActivityStoryBinding(View root, Object[] bindings) {
        // Arguments run in slot order 1 to 15, so the base constructor's parameters line up with
        // the table. Each cast fails with ClassCastException if the layout's view at that id is of
        // another class, e.g. slot 10 must be an androidx Toolbar.
        super(null, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (Toolbar) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        ((CoordinatorLayout) bindings[0]).setTag("layout/activity_story_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the flags.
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
