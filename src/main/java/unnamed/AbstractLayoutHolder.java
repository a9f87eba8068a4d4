/*
 * Base for a data binding that keeps a LinearLayout and a RecyclerView given by subclasses, and
 * passes 0, the root view and the extra object to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLayoutHolder extends ViewDataBinding {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public static final int TYPE_DEFAULT = 0;

    public AbstractLayoutHolder(View view, LinearLayout layout, RecyclerView recyclerView, Object obj) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.layout = layout;
    }
}
