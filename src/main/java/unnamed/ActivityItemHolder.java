package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one bound item layout; every field is final and set once in the constructor,
 * so a different view needs a new holder.
 */
public abstract class ActivityItemHolder extends BaseBinding {
    public final AppCompatImageView thumbnailOne;
    public final AppCompatImageView thumbnailTwo;
    public final AppCompatImageView thumbnailThree;
    public final ImageView iconView;
    public final LinearLayout firstContainer;
    public final RecyclerView recyclerList;
    public final LinearLayout secondContainer;
    public final TextView titleText;
    public final LinearLayout thirdContainer;
    public final View divider;

    public ActivityItemHolder(Object bindingComponent, View root, AppCompatImageView thumbnailOne, AppCompatImageView thumbnailTwo, AppCompatImageView thumbnailThree, ImageView iconView, LinearLayout firstContainer, RecyclerView recyclerList, LinearLayout secondContainer, TextView titleText, LinearLayout thirdContainer, View divider) {
        // The binding component is passed through unchanged with the root view.
        super(0, root, bindingComponent);
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.thumbnailThree = thumbnailThree;
        this.iconView = iconView;
        this.firstContainer = firstContainer;
        this.recyclerList = recyclerList;
        this.secondContainer = secondContainer;
        this.titleText = titleText;
        this.thirdContainer = thirdContainer;
        this.divider = divider;
    }
}
