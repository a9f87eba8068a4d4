package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of dialog_add_text (a title, a text field, OK and Cancel). The dialog that shows it finds
 * its views by id, so only the root is bound.
 */
public final class DialogAddTextBinding extends ViewDataBinding {
    /**
     * -1 marks every binding dirty until the first rebind clears the flags.
     */
    public long mDirtyFlags = -1L;

    public DialogAddTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private DialogAddTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag("layout/dialog_add_text_0");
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
