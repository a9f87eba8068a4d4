/*
 * Binds activity_album_image by looking each view up once. The static table gives every view id a
 * slot, mapBindings is asked for 14 slots from the root, and the private constructor casts slots 1
 * to 13 into final fields. Slot 0 is the root RelativeLayout, which only receives its layout tag.
 * No variables are bound, so mDirtyFlags only records whether a rebind is pending: invalidateAll
 * sets it to 1 and calls requestRebind, and executeBindings clears it to 0.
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

/**
 * Binding of activity_album_image (an album's pictures): the toolbar (back, title, picture count),
 * the selection bar (close, selected count, share, copy, move, delete), the grid and the empty
 * placeholder.
 */
public final class ActivityAlbumImageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView backButton;
    public final AppCompatImageView copyButton;
    public final AppCompatImageView deleteButton;
    public final LinearLayout emptyView;
    public final AppCompatImageView moveButton;
    public final RecyclerView recyclerView;
    public final AppCompatImageView closeSelectionButton;
    public final TextView countText;
    public final TextView selectedCountText;
    public final LinearLayout selectionLayout;
    public final AppCompatImageView shareButton;
    public final TextView titleText;
    public final LinearLayout toolbarLayout;

    static {
        // Each slot number here must match the index the constructor casts for that field, and
        // slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.copyButton, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.moveButton, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.closeSelectionButton, 7);
        sViewsWithIds.put(R.id.countText, 8);
        sViewsWithIds.put(R.id.selectedCountText, 9);
        sViewsWithIds.put(R.id.selectionLayout, 10);
        sViewsWithIds.put(R.id.shareButton, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
    }

    public ActivityAlbumImageBinding(View root) {
        // 14 is the root's slot plus the thirteen ids in the table, and null means no included
        // layouts.
        this(root, ViewDataBinding.mapBindings(root, 14, null, sViewsWithIds));
    }

    private ActivityAlbumImageBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.copyButton = (AppCompatImageView) bindings[2];
        this.deleteButton = (AppCompatImageView) bindings[3];
        this.emptyView = (LinearLayout) bindings[4];
        this.moveButton = (AppCompatImageView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.closeSelectionButton = (AppCompatImageView) bindings[7];
        this.countText = (TextView) bindings[8];
        this.selectedCountText = (TextView) bindings[9];
        this.selectionLayout = (LinearLayout) bindings[10];
        this.shareButton = (AppCompatImageView) bindings[11];
        this.titleText = (TextView) bindings[12];
        this.toolbarLayout = (LinearLayout) bindings[13];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_album_image_0");
        setRootTag(root);
        // This runs last so that every field is assigned before a rebind is requested.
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
            // This is true from construction until executeBindings first runs, because the field
            // starts at -1 and invalidateAll sets it to 1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any nonzero value as pending, so 1 is enough.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
