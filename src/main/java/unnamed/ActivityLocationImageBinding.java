/*
 * Holds typed references to the views of the places screen. The public constructor resolves the
 * five mapped ids plus the root into a six-slot array. The private constructor copies slots 1 to 5
 * into final fields, tags the root RelativeLayout and flags the binding as needing a rebind. After
 * construction the dirty flag is the only state that changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding of activity_location_image (places): the back button, the map entry (contentLayout),
 * the grid of places, the loading indicator and the empty placeholder.
 */
public final class ActivityLocationImageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView btnBack;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyView;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityLocationImageBinding(View root) {
        // Slot count 6 is the root at slot 0 plus the highest mapped slot, 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private ActivityLocationImageBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.btnBack = (AppCompatImageView) bindings[1];
        this.contentLayout = (LinearLayout) bindings[2];
        this.emptyView = (LinearLayout) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_location_image_0");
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
            // Only the flag write is inside the lock; requestRebind runs after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
