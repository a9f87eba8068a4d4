package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a picture list item. Every view field is fixed once at construction.
 */
public abstract class PictureItemBinding extends BindingBase {

    public final AppCompatImageView deleteIcon;
    public final View divider;
    public final AppCompatImageView favoriteIcon;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView countText;

    public final RecyclerView pictureList;

    public final AppCompatImageView shareIcon;
    public final TextView titleText;
    public final ImageView thumbnail;

    public PictureItemBinding(Object obj, View view, AppCompatImageView shareIcon, AppCompatImageView deleteIcon, AppCompatImageView favoriteIcon, ImageView thumbnail, TextView titleText, RecyclerView pictureList, LinearLayout headerLayout, TextView countText, LinearLayout footerLayout, View divider) {
        // BindingBase takes the view before obj, the reverse of this constructor's parameter
        // order.
        super(0, view, obj);
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.favoriteIcon = favoriteIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.pictureList = pictureList;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }
}
