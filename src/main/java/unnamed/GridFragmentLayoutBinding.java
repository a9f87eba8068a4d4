package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;

/**
 * Binding of fragment_grid (the "For you" tab): the asymmetric picture grid, the loading indicator
 * and the empty placeholder.
 */
public abstract class GridFragmentLayoutBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final AsymmetricGridView gridView;
    public final ProgressBar loadingView;

    public GridFragmentLayoutBinding(Object bindingComponent, View root, LinearLayout emptyView, AsymmetricGridView gridView, ProgressBar loadingView) {
        super(0, root, bindingComponent);
        this.emptyView = emptyView;
        this.gridView = gridView;
        this.loadingView = loadingView;
    }
}
