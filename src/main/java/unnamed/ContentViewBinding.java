/*
 * Keeps the home layout's views as final references, set once when a subclass calls this
 * constructor, so code that holds the binding can reach each view without looking it up by id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.tabs.TabLayout;
import com.talvora.gallery.custom.CustomViewPager;

/**
 * Binding of content_view, the home screen's toolbar, tabs, pager and selection bars (the
 * content of activity_home). The constructor takes the views in the alphabetical order of their
 * ids.
 */
public abstract class ContentViewBinding extends ViewDataBinding {
    /**
     * adContainer is a FrameLayout, unlike the LinearLayout bars, so views added to it stack on
     * top of each other instead of being laid out in a row.
     */
    public final FrameLayout adContainer;
    public final TextView tvTitle;
    public final CustomViewPager vpPager;
    public final AppCompatImageView ivCamera;
    public final AppCompatImageView ivSort;
    public final AppCompatImageView ivDeleteSelected;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivShareSelected;
    public final AppCompatImageView ivSearch;
    public final ImageView ivCloseSelection;
    public final LinearLayout llCopy;
    public final LinearLayout llMove;
    public final LinearLayout llSelectionActions;
    public final AppCompatImageView ivDrawer;
    public final LinearLayout selectionToolbar;
    public final TabLayout tabLayout;
    public final TextView tvSelectedCount;
    public final LinearLayout mainToolbar;
    public final View view;

    /**
     * Each argument reaches its field only by position, because the parameter names don't match
     * the field names: imageAddStories becomes ivCamera, imageCopy ivSort, imageMove ivMore and
     * imgHd ivSearch. Many neighbours share a type, so swapping two AppCompatImageView or
     * LinearLayout arguments still compiles and quietly binds the wrong view.
     */
    public ContentViewBinding(Object bindingComponent, View root, FrameLayout adContainer, TextView homeTitle,
            CustomViewPager homeViewPager, AppCompatImageView imageAddStories, AppCompatImageView imageCopy,
            AppCompatImageView imageDelete, AppCompatImageView imageMove, AppCompatImageView imageShare,
            AppCompatImageView imgHd, ImageView ivCloseSelect, LinearLayout llCopy, LinearLayout llMove,
            LinearLayout loutSelectBottom, AppCompatImageView navigationMenu, LinearLayout selectToolbar,
            TabLayout tabLayout, TextView textSelect, LinearLayout toolbar, View view) {
        super(0, root, bindingComponent);
        this.adContainer = adContainer;
        this.tvTitle = homeTitle;
        this.vpPager = homeViewPager;
        this.ivCamera = imageAddStories;
        this.ivSort = imageCopy;
        this.ivDeleteSelected = imageDelete;
        this.ivMore = imageMove;
        this.ivShareSelected = imageShare;
        this.ivSearch = imgHd;
        this.ivCloseSelection = ivCloseSelect;
        this.llCopy = llCopy;
        this.llMove = llMove;
        // The three selection-mode views come in as loutSelectBottom, selectToolbar and textSelect
        // and are kept as llSelectionActions, selectionToolbar and tvSelectedCount.
        this.llSelectionActions = loutSelectBottom;
        this.ivDrawer = navigationMenu;
        this.selectionToolbar = selectToolbar;
        this.tabLayout = tabLayout;
        this.tvSelectedCount = textSelect;
        this.mainToolbar = toolbar;
        this.view = view;
    }
}
