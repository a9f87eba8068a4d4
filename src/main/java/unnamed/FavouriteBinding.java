package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding of activity_favourite (the Favourites tab): the toolbar (topBar), the selection bar
 * (bottomBar) with its count and actions, the grid and the empty placeholder. The constructor
 * takes the views in the alphabetical order of their ids.
 */
public abstract class FavouriteBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = R.layout.activity_favourite;

    public final AppCompatImageView backButton;
    public final RecyclerView contentLayout;
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView moveButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout bottomBar;
    public final TextView selectionCount;
    public final LinearLayout topBar;
    public final LinearLayout topLayout;
    public final View view;

    public FavouriteBinding(Object bindingComponent, View root, AppCompatImageView backFavorite, RecyclerView favRecycler,
            AppCompatImageView imageDelete, AppCompatImageView imageShare, AppCompatImageView ivCloseSelect,
            LinearLayout loutNoData, LinearLayout selectToolbar, TextView textSelect, LinearLayout toolbar,
            LinearLayout topLayout, View view) {
        super(0, root, bindingComponent);
        this.backButton = backFavorite;
        this.contentLayout = favRecycler;
        this.deleteButton = imageDelete;
        this.shareButton = imageShare;
        this.moveButton = ivCloseSelect;
        this.emptyLayout = loutNoData;
        this.bottomBar = selectToolbar;
        this.selectionCount = textSelect;
        this.topBar = toolbar;
        this.topLayout = topLayout;
        this.view = view;
    }
}
