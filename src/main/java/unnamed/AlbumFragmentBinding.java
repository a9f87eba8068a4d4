/*
 * Data-binding holder for the album fragment layout. The static table puts the recycler view in
 * slot 1 and the empty-state layout in slot 2, and the constructor resolves three views through
 * mapBindings, tags the root and marks everything dirty. The layout has no bound variables, so
 * executeBindings only clears the dirty flags. hasPendingBindings reports whether invalidateAll
 * has run since then.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

public final class AlbumFragmentBinding extends AbstractLayoutHolder {
    public static final SparseIntArray idToIndex;

    /**
     * Starts as -1 (all bits set), so bindings count as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is not in this table; it holds the root, which the constructor casts to
        // RelativeLayout.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.albumRecycler, 1);
        idToIndex.put(R.id.loutNoData, 2);
    }

    public AlbumFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, idToIndex));
    }

    // Views are looked up once and handed to the superclass constructor.
    private AlbumFragmentBinding(View root, Object[] objects) {
        // Slot 2 goes to the superclass as the LinearLayout and slot 1 as the RecyclerView; the
        // fourth view argument is null.
        super(root, (LinearLayout) objects[2], (RecyclerView) objects[1], null);
        ((RelativeLayout) objects[0]).setTag("layout/fragment_album_0");
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so hasPendingBindings returns true until
            // executeBindings sets the flags back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
