package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of layout_nav_header, the drawer's header (app icon and name). No screen reads its views,
 * so only the root is bound.
 */
public final class LayoutNavHeaderBinding extends ViewDataBinding {
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;

    public LayoutNavHeaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private LayoutNavHeaderBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag("layout/layout_nav_header_0");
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
