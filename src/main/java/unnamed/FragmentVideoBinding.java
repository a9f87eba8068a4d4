/*
 * Binds the Videos tab's placeholder, loading indicator and grid into its own final fields after
 * one mapping pass. It then marks itself dirty, so the first executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding of fragment_video (the Videos tab): the video grid, the loading indicator and the empty
 * placeholder.
 */
public final class FragmentVideoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout emptyView;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        // Ids are mapped in slot order 1 to 3, and the constructor casts each slot to the type of
        // the view with that id. This table and those casts must change together.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentVideoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private FragmentVideoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.emptyView = (LinearLayout) bindings[1];
        this.loadingView = (ProgressBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag("layout/fragment_video_0");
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
        // Reads under the same lock as the writers, because a 64-bit field written without it can
        // be seen torn on some JVMs.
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
