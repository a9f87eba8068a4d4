package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

/**
 * Makes a layout's binding: androidx's DataBindingUtil, whose mapper holds the app's
 * DataBinderMapperImpl.
 */
public final class BindingInflater {
    /** The mapper DataBindingUtil asks for each layout's binding. */
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingInflater() {
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static <T extends androidx.databinding.ViewDataBinding> T inflate(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** Inflates the layout into parent (attached or not) and returns its binding. */
    public static <T extends androidx.databinding.ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
