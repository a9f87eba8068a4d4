/*
 * Holds final references to the views of one screen layout: two image icons, a title and a label
 * text, a recycler list, a frame container, a divider view and seven linear-layout sections such
 * as the header, footer and banners. The constructor passes the root view and the extra object to
 * the ViewDataBinding base and stores every child view as given. The fields are final, so they
 * cannot be reassigned after construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView startIcon;

    public final TextView title;

    public final FrameLayout frameContainer;

    public final LinearLayout footer;

    public final LinearLayout addLayout;

    public final LinearLayout mainLayout;

    public final RecyclerView recycler;

    public final LinearLayout contentLayout;

    public final AppCompatImageView menuIcon;

    public final LinearLayout navFavourite;

    public final LinearLayout messageBanner;

    public final TextView labelText;

    public final LinearLayout header;

    public final View lineView;

    /**
     * Each argument is matched to its field by position, and seven of them are LinearLayouts, so
     * swapping two of those still compiles but binds the wrong view.
     */
    public ActivityLayoutBinding(Object obj, View view, AppCompatImageView startIcon, TextView title, FrameLayout frameContainer, LinearLayout footer, LinearLayout addLayout, LinearLayout mainLayout,
                                 RecyclerView recycler, LinearLayout contentLayout, AppCompatImageView menuIcon, LinearLayout navFavourite, LinearLayout messageBanner, TextView labelText,
                                 LinearLayout header, View lineView) {
        // Java requires the base constructor to run first, so the fields below are assigned only
        // after ViewDataBinding has received the root view and obj.
        super(0, view, obj);
        this.startIcon = startIcon;
        this.title = title;
        this.frameContainer = frameContainer;
        this.footer = footer;
        this.addLayout = addLayout;
        this.mainLayout = mainLayout;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
        this.menuIcon = menuIcon;
        this.navFavourite = navFavourite;
        this.messageBanner = messageBanner;
        this.labelText = labelText;
        this.header = header;
        this.lineView = lineView;
    }
}
