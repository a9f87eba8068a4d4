/*
 * Collects the For you tab's three views into the parent binding in one pass over the layout.
 * There are no variables to bind, so the dirty flag only records whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.talvora.gallery.R;

/**
 * Binding for fragment_grid. Slot 0 is the root RelativeLayout; slots 1 to 3 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class FragmentGridBinding extends GridFragmentLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
    }

    public FragmentGridBinding(View root) {
        // The size 4 covers slot 0 for the root plus the three mapped ids. A new id in the table
        // needs a larger count, or bindings[n] reads past the array.
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private FragmentGridBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (AsymmetricGridView) bindings[2], (ProgressBar) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag("layout/fragment_grid_0");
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
