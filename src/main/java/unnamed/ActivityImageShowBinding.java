/*
 * Turns the inflated picture-viewer layout into typed view references. The public constructor
 * resolves the id-to-slot table against the root in one pass. The private constructor casts each
 * slot into a final field, tags the root and marks the binding dirty. No layout variables exist,
 * so the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The table is static and filled
 * once when the class loads, before any constructor can read it.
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
 * Binding of activity_image_show (the picture viewer): the pager, the top bar (back = btnMove, HD
 * enhance with the guide anchor around it, more) and the bottom bar (share, info, favourite,
 * edit = btnAlbum, delete).
 */
public final class ActivityImageShowBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; shared by every instance and only read
     * after the static block has filled it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout bottomBar;
    public final AppCompatImageView btnAlbum;
    public final AppCompatImageView btnDelete;
    public final FrameLayout btnFavorite;
    public final AppCompatImageView btnInfo;
    public final AppCompatImageView btnMore;
    public final AppCompatImageView btnMove;
    public final AppCompatImageView btnShare;
    public final AppCompatImageView favoriteIcon;
    public final FrameLayout guideAnchor;
    public final AppCompatImageView guideOverlay;
    public final RelativeLayout topBar;
    public final HackyViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBar, 1);
        sViewsWithIds.put(R.id.btnAlbum, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnFavorite, 4);
        sViewsWithIds.put(R.id.btnInfo, 5);
        sViewsWithIds.put(R.id.btnMore, 6);
        sViewsWithIds.put(R.id.btnMove, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.favoriteIcon, 9);
        sViewsWithIds.put(R.id.guideAnchor, 10);
        sViewsWithIds.put(R.id.guideOverlay, 11);
        sViewsWithIds.put(R.id.topBar, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    public ActivityImageShowBinding(View root) {
        // The size 14 is the root's slot 0 plus the 13 mapped slots.
        this(root, ViewDataBinding.mapBindings(root, 14, null, sViewsWithIds));
    }

    private ActivityImageShowBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each field reads the slot its id was put at in the table, e.g. btnMove was put at 7 and
        // is read from bindings[7]; a cast throws ClassCastException if the layout holds a
        // different view class at that id.
        this.bottomBar = (LinearLayout) bindings[1];
        this.btnAlbum = (AppCompatImageView) bindings[2];
        this.btnDelete = (AppCompatImageView) bindings[3];
        this.btnFavorite = (FrameLayout) bindings[4];
        this.btnInfo = (AppCompatImageView) bindings[5];
        this.btnMore = (AppCompatImageView) bindings[6];
        this.btnMove = (AppCompatImageView) bindings[7];
        this.btnShare = (AppCompatImageView) bindings[8];
        this.favoriteIcon = (AppCompatImageView) bindings[9];
        this.guideAnchor = (FrameLayout) bindings[10];
        this.guideOverlay = (AppCompatImageView) bindings[11];
        this.topBar = (RelativeLayout) bindings[12];
        this.viewPager = (HackyViewPager) bindings[13];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_image_show_0");
        setRootTag(root);
        // The field initializer has already set -1 by the time this body runs; this call replaces
        // it with 1, which still counts as pending.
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
