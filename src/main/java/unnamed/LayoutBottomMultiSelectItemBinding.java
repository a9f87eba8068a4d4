/*
 * Tags the single root view and tracks one dirty flag: the constructor maps the root, tags it with
 * its layout key, then invalidates, and executeBindings only clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of layout_bottom_multi_select_item, a row of actions for selected items. No screen reads
 * its views, so only the root is bound.
 */
public final class LayoutBottomMultiSelectItemBinding extends ViewDataBinding {
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutBottomMultiSelectItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private LayoutBottomMultiSelectItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag("layout/layout_bottom_multi_select_item_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No fields are bound, so running the bindings only clears the flag.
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
