/*
 * Maps the Pictures tab's empty placeholder and grid once into final fields. executeBindings has
 * nothing to write, so clearing the dirty flag is all it does.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding of fragment_picture (the Pictures tab): the date-grouped grid and the empty placeholder.
 */
public final class FragmentPictureBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentPictureBinding(View root) {
        // Size 3 is the root slot plus the two mapped ids, and bindings[1] and bindings[2] below
        // read those slots.
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private FragmentPictureBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.emptyView = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag("layout/fragment_picture_0");
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting under the lock pairs with the synchronized read and write, so a 64-bit
            // flag is not seen half-written by another thread.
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
