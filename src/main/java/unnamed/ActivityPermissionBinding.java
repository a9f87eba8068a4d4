/*
 * Wraps the inflated activity_permission tree for PermissionBinding. The views are gathered by id
 * into an array, cast and passed up, then the root is tagged and the binding starts dirty.
 * hasPendingBindings reports true from invalidateAll until executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvora.gallery.R;

/**
 * Binding for activity_permission. Slot 0 is the root RelativeLayout; slots 1 to 2 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivityPermissionBinding extends PermissionBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 only until the constructor's invalidateAll sets it to 1; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allowButton, 1);
        sViewsWithIds.put(R.id.permissionText, 2);
    }

    public ActivityPermissionBinding(View root) {
        // Three slots: root at 0, allowButton at 1, permissionText at 2. The array length must
        // stay one more than the highest index in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private ActivityPermissionBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_permission_0");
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
