/*
 * Looks up the Stories tab's placeholder and list by id and passes them to the StoriesBinding
 * constructor instead of holding fields itself. This subclass keeps only the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding for fragment_stories. Slot 0 is the root RelativeLayout; slots 1 to 2 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class FragmentStoriesBinding extends StoriesBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.storiesRecycler, 2);
    }

    public FragmentStoriesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    /**
     * The cast of bindings[0] to RelativeLayout holds only while the layout's root is that type. A
     * different root would throw ClassCastException as soon as the binding is built.
     */
    private FragmentStoriesBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag("layout/fragment_stories_0");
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
            // Set to 1 rather than -1, since executeBindings clears the whole value and no single
            // bit is ever tested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
