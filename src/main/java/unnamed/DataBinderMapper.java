package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * androidx's DataBinderMapper reached through the short names the app's mapper implements:
 * b builds the binding of one view, c the binding of a merge layout's views.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /** Only DataBindingUtil.bind(View) looks a layout up by its tag; the app binds by layout id. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The layouts declare no variables, so there are no BR ids to name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
