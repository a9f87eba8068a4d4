/*
 * Binds activity_edit_image by handing its views to the FragmentPhotoBinding constructor instead
 * of keeping fields of its own. The nine-slot array from mapBindings is passed in the parent's
 * parameter order, with a null binding component. The dirty flag works as in the other bindings:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.R;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding for activity_edit_image. Slot 0 is the root RelativeLayout; slots 1 to 8 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityEditImageBinding extends FragmentPhotoBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.photoEditorView, 5);
        sViewsWithIds.put(R.id.photoImage, 6);
        sViewsWithIds.put(R.id.placeholderLayout, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
    }

    public ActivityEditImageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }

    private ActivityEditImageBinding(View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot order: back image 1, empty 4,
        // content 3, toolbar 8, photo image 6, placeholder 7, bottom 2, editor 5. Swapping two of
        // the LinearLayout slots would still compile but would bind the wrong views.
        super(null, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (AppCompatImageView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (PhotoEditorView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_edit_image_0");
        setRootTag(root);
        // This is called after the parent constructor and the root tag so that a rebind is only
        // requested once the views are wired.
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
