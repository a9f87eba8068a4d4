/*
 * Binds the header row with nothing to bind: the private constructor maps the single view under
 * root, tags it with its layout key, and then invalidates so a rebind is requested.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of layout_header_detail_image, a viewer's header row. No screen reads its views, so only
 * the root is bound.
 */
public final class LayoutHeaderDetailImageBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public LayoutHeaderDetailImageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private LayoutHeaderDetailImageBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag("layout/layout_header_detail_image_0");
        setRootTag(root);
        // Runs after the tags are set; it sets the dirty flag to 1 and requests a rebind.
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
            // True only between invalidateAll and the next executeBindings.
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
