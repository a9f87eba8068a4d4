/*
 * Wraps the activity_select view tree for SelectBinding. Six views are gathered by id and cast to
 * a done button, two linear layouts, two recycler views and a title, then passed up; the root is
 * tagged and the binding starts dirty. invalidateAll sets the flag to 1 and requests a rebind,
 * while executeBindings resets it to 0 without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding for activity_select. Slot 0 is the root LinearLayout; slots 1 to 6 hold
 * the views whose ids sViewsWithIds maps to them.
 */
public final class ActivitySelectBinding extends SelectBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 1);
        sViewsWithIds.put(R.id.layoutDefault, 2);
        sViewsWithIds.put(R.id.layoutSelected, 3);
        sViewsWithIds.put(R.id.rvItems, 4);
        sViewsWithIds.put(R.id.rvSelected, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public ActivitySelectBinding(View root) {
        // Seven slots: index 0 is the root and indices 1 to 6 follow the put order above. For
        // example, rvSelected lands in slot 5 and becomes the second RecyclerView argument.
        this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    private ActivitySelectBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag("layout/activity_select_0");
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
