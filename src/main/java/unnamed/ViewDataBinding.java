package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The base of the app's bindings: androidx's ViewDataBinding with the constructor order and the
 * four-argument mapBindings the generated classes call. These layouts bind no variables, so no
 * field change or variable is handled here.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /** The layout's root view, as callers read it. */
    public final View root;

    public ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /**
     * Collects the views of a layout: slot 0 is the root (found by its "layout/..._0" tag), the
     * other slots are the views whose ids viewsWithIds maps to them. includes is always null here.
     */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, (IncludedLayouts) includes, viewsWithIds);
    }

    /** Bindings that keep the dirty flag in requestRebind mark everything dirty through it. */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
