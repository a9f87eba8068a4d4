/*
 * Binds the filter screen layout. mapBindings finds the root and six tagged views in one pass, and
 * the constructor hands four of them to PhotoGalleryBinding. A single dirty flag tracks whether a
 * rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class ViewDataBindingImpl extends PhotoGalleryBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so 7 slots are
     * requested.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.topLayout, 1);
        viewIndexes.put(R.id.editBack, 2);
        viewIndexes.put(R.id.editSave, 3);
        viewIndexes.put(R.id.img_filter, 4);
        viewIndexes.put(R.id.bottomLayout, 5);
        viewIndexes.put(R.id.rvFilterView, 6);
    }

    public ViewDataBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, viewIndexes));
    }

    // The views are looked up once and handed to the base binding.
    private ViewDataBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (ImageView) bindings[4], (RecyclerView) bindings[6]);
        LinearLayout bottomLayout = (LinearLayout) bindings[5];
        RelativeLayout topLayout = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_filter_0");

        setRootTag(root);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock, but the rebind is scheduled after the lock is released.
     */
    @Override
    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
