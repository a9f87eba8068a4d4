/*
 * Holds typed references to the views of one layout: back, delete and share icons, a select-all
 * image, title and count texts, a list, two linear layouts and a divider. Subclasses pass the
 * views in the constructor's fixed order, and every field is final, so each view is set once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PictureItemBinding extends ViewDataBinding {

    public final AppCompatImageView deleteButton;
    public final View divider;
    public final AppCompatImageView shareButton;
    public final LinearLayout toolbarLayout;
    public final LinearLayout selectionLayout;
    public final TextView selectedCountText;

    public final RecyclerView recyclerView;

    public final AppCompatImageView backButton;
    public final TextView titleText;
    public final ImageView selectAllButton;

    public PictureItemBinding(Object obj, View view, AppCompatImageView shareIcon, AppCompatImageView deleteIcon, AppCompatImageView favoriteIcon, ImageView thumbnail, TextView titleText, RecyclerView pictureList, LinearLayout headerLayout, TextView countText, LinearLayout footerLayout, View divider) {
        // ViewDataBinding takes the view before obj, the reverse of this constructor's parameter
        // order.
        super(0, view, obj);
        // Several parameter names differ from the fields they fill: shareIcon becomes backButton,
        // favoriteIcon becomes shareButton, thumbnail becomes selectAllButton, headerLayout
        // becomes selectionLayout and footerLayout becomes toolbarLayout. The argument position
        // decides which view ends up where.
        this.backButton = shareIcon;
        this.deleteButton = deleteIcon;
        this.shareButton = favoriteIcon;
        this.selectAllButton = thumbnail;
        this.titleText = titleText;
        this.recyclerView = pictureList;
        this.selectionLayout = headerLayout;
        this.selectedCountText = countText;
        this.toolbarLayout = footerLayout;
        this.divider = divider;
    }
}
