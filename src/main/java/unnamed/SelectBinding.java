package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_select (pick pictures for a story): the title with the selected count, the
 * Done button, the picture grid and the strip of selected pictures (layoutSelected), shown in
 * place of layoutDefault once something is picked.
 */
public abstract class SelectBinding extends ViewDataBinding {
    public final TextView btnDone;
    public final LinearLayout layoutDefault;
    public final LinearLayout layoutSelected;
    public final RecyclerView rvItems;
    public final RecyclerView rvSelected;
    public final TextView tvTitle;

    public SelectBinding(Object bindingComponent, View root, TextView btnDone, LinearLayout layoutDefault, LinearLayout layoutSelected, RecyclerView rvItems, RecyclerView rvSelected, TextView tvTitle) {
        super(0, root, bindingComponent);
        this.btnDone = btnDone;
        this.layoutDefault = layoutDefault;
        this.layoutSelected = layoutSelected;
        this.rvItems = rvItems;
        this.rvSelected = rvSelected;
        this.tvTitle = tvTitle;
    }
}
