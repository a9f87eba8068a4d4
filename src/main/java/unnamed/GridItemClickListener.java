/*
 * Forwards clicks and long clicks on grid item views to the item listeners set on an
 * AsymmetricGridView. The position comes from the ItemViewTag stored on each view. The constructor
 * also sets up the item map, a recycled-view cache and a view pool backed by a stack and a
 * ViewFactory, and copies the grid's debugging flag into hasHeaders.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;

import java.util.HashMap;
import java.util.Stack;

public final class GridItemClickListener implements View.OnClickListener, View.OnLongClickListener {
    public final HashMap boundItems;
    public final GridLayoutSpec gridView;
    public final ItemHandler itemHandler;
    public final Context context;
    public final ViewPool viewPool;
    public final boolean hasHeaders;
    public final RecycledViewCache recycledViews;
    public AdapterHolder adapterHolder;

    public GridItemClickListener(androidx.fragment.app.FragmentActivity context, ItemHandler itemHandler, GridLayoutSpec gridView) {
        this.boundItems = new HashMap();
        this.recycledViews = new RecycledViewCache();

        this.context = context;
        this.itemHandler = itemHandler;
        this.gridView = gridView;
        // gridView must be an AsymmetricGridView: the constructor, onClick and onLongClick all
        // cast it.
        this.hasHeaders = ((AsymmetricGridView) gridView).isDebugging();
        ViewFactory factory = new ViewFactory(context, 7);
        ViewPool pool = new ViewPool();
        pool.stack = new Stack();
        pool.factory = factory;
        this.viewPool = pool;
    }

    @Override
    public final void onClick(View view) {
        int position = ((ItemViewTag) view.getTag()).item.position;
        AsymmetricGridView gridView = (AsymmetricGridView) this.gridView;
        AdapterView.OnItemClickListener onItemClickLis = gridView.getOnItemClickListener();
        if (onItemClickLis != null) {
            // The view id is passed as the row id; with no listener set, the click is dropped.
            onItemClickLis.onItemClick(gridView, view, position, view.getId());
        }

    }

    @Override
    public final boolean onLongClick(View view) {
        int position = ((ItemViewTag) view.getTag()).item.position;
        AsymmetricGridView gridView = (AsymmetricGridView) this.gridView;
        AdapterView.OnItemLongClickListener onItemLongClickListener = gridView.getOnItemLongClickListener();
        // Returns true only when a listener exists and consumes the long click; otherwise it is
        // left unhandled.
        if ((onItemLongClickListener != null) && onItemLongClickListener.onItemLongClick(gridView, view, position, view.getId())) {
            return true;
        } else {
            return false;
        }
    }
}
