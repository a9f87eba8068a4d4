/*
 * Resolves the photo-list layout's ten mapped views and hands them to the base binding's
 * constructor rather than keeping fields of its own. Construction runs in one order: look up the
 * slots, pass the cast views up, tag the root, mark everything dirty. After that only the dirty
 * flag changes, set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding for activity_location_image_list. Slot 0 is the root RelativeLayout; slots 1 to 10 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityLocationImageListBinding extends PictureItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.deleteButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.selectAllButton, 5);
        sViewsWithIds.put(R.id.selectedCountText, 6);
        sViewsWithIds.put(R.id.selectionLayout, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
    }

    public ActivityLocationImageListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }

    private ActivityLocationImageListBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: shareButton
        // sits at slot 8 but is the third argument, and divider at slot 3 is the last. Reordering
        // the table or this call without the other hands the base class the wrong views or fails a
        // cast.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (ImageView) bindings[5], (TextView) bindings[9], (RecyclerView) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[10], (View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_location_image_list_0");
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
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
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
