/*
 * Wraps an inflated activity_image_processing view tree. The public constructor collects the views
 * into an array, and the private one hands the typed views to ImageProcessingBinding, tags the
 * root and marks the binding dirty. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvora.gallery.R;

/**
 * Binding for activity_image_processing. Slot 0 is the root RelativeLayout; slots 1 to 3 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityImageProcessingBinding extends ImageProcessingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.messageText, 3);
    }

    public ActivityImageProcessingBinding(View root) {
        // Four slots: the root plus the three ids above. The array is built inside this(...)
        // because it must exist before the super call.
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private ActivityImageProcessingBinding(View root, Object[] bindings) {
        // If the layout holds a view of another type under one of these ids, its cast throws
        // ClassCastException.
        super(null, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_image_processing_0");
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
