/*
 * Gives the video pager screen final fields for twelve views found by id. Control goes from the
 * public constructor, which resolves the static id table against the root into a thirteen-slot
 * array, to the private one. That constructor assigns each field from its slot, tags the root and
 * requests a first rebind. With no variables bound, the dirty flag is the only state, and
 * executeBindings just zeroes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.HackyViewPager;
import com.talvora.gallery.R;

/**
 * Binding of activity_video_show (the video pager): the pager, the toolbar (back, edit, set as,
 * more) and the bottom bar (favourite, share, delete, info).
 */
public final class ActivityVideoShowBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout bottomBar;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView btnEdit;
    public final FrameLayout btnFavorite;
    public final AppCompatImageView btnInfo;
    public final AppCompatImageView btnMore;
    public final AppCompatImageView btnSetAs;
    public final AppCompatImageView btnShare;
    public final AppCompatImageView imgFavorite;
    public final RelativeLayout toolbar;
    public final HackyViewPager viewPager;

    static {
        // Slot numbers here are the array indices the constructor reads; changing one means
        // changing the matching bindings[n] read too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnEdit, 4);
        sViewsWithIds.put(R.id.btnFavorite, 5);
        sViewsWithIds.put(R.id.btnInfo, 6);
        sViewsWithIds.put(R.id.btnMore, 7);
        sViewsWithIds.put(R.id.btnSetAs, 8);
        sViewsWithIds.put(R.id.btnShare, 9);
        sViewsWithIds.put(R.id.imgFavorite, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    public ActivityVideoShowBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    private ActivityVideoShowBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The fields are final, so every assignment must happen in this constructor; e.g. toolbar
        // was put at 11 and is read from bindings[11] as a RelativeLayout.
        this.bottomBar = (LinearLayout) bindings[1];
        this.btnBack = (AppCompatImageView) bindings[2];
        this.btnDelete = (AppCompatImageView) bindings[3];
        this.btnEdit = (AppCompatImageView) bindings[4];
        this.btnFavorite = (FrameLayout) bindings[5];
        this.btnInfo = (AppCompatImageView) bindings[6];
        this.btnMore = (AppCompatImageView) bindings[7];
        this.btnSetAs = (AppCompatImageView) bindings[8];
        this.btnShare = (AppCompatImageView) bindings[9];
        this.imgFavorite = (AppCompatImageView) bindings[10];
        this.toolbar = (RelativeLayout) bindings[11];
        this.viewPager = (HackyViewPager) bindings[12];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_video_show_0");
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
            // Both the initial -1 and the 1 set by invalidateAll are non-zero, so a fresh binding
            // reports pending work until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single value of 1, rather than a bit per variable, is enough because
            // hasPendingBindings only compares the whole value with 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
