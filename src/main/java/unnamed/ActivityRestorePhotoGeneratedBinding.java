/*
 * Wraps the activity_restore_photo_generated view tree for RestorePhotosBinding. The public
 * constructor gathers the back and share buttons, the progress layout and the before/after slider
 * into a five-slot array. The private one casts each slot to the type RestorePhotosBinding
 * expects, passes them up, tags the root and starts dirty. The dirty flag, guarded by the instance
 * lock, is the only state the binding methods share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvora.gallery.R;
import com.talvora.gallery.before_after_image_slider.BeforeAfterSlider;

/**
 * Binding for activity_restore_photo_generated. Slot 0 is the root RelativeLayout; slots 1 to 4 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityRestorePhotoGeneratedBinding extends RestorePhotosBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.slider, 4);
    }

    public ActivityRestorePhotoGeneratedBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private ActivityRestorePhotoGeneratedBinding(View root, Object[] bindings) {
        // Slot 2 is a RelativeLayout like the root, so a progressLayout of another type fails this
        // cast.
        super(null, root, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3], (BeforeAfterSlider) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_restore_photo_generated_0");
        setRootTag(root);
        invalidateAll();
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
        requestRebind();
    }
}
