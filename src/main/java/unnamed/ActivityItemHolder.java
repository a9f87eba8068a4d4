/*
 * Abstract view-binding holder that keeps direct references to one screen's toolbar buttons, tab
 * and selection rows, list, title text and divider, so callers reach those views through final
 * fields instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityItemHolder extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView shareButton;
    public final ImageView selectAllButton;
    public final LinearLayout tabRow;
    public final RecyclerView contentRow;
    public final LinearLayout selectionLayout;
    public final TextView mainLayout;
    public final LinearLayout toolbarLayout;
    public final View divider;

    /**
     * Arguments bind to fields purely by position: thumbnailOne becomes backButton, titleText
     * becomes mainLayout, and so on. Three image views and three linear layouts share a type, so
     * swapping two of them still compiles but wires the wrong view. The superclass receives 0,
     * root and bindingComponent.
     */
    public ActivityItemHolder(Object bindingComponent, View root, AppCompatImageView thumbnailOne, AppCompatImageView thumbnailTwo, AppCompatImageView thumbnailThree, ImageView iconView, LinearLayout firstContainer, RecyclerView recyclerList, LinearLayout secondContainer, TextView titleText, LinearLayout thirdContainer, View divider) {
        super(0, root, bindingComponent);
        this.backButton = thumbnailOne;
        this.deleteButton = thumbnailTwo;
        this.shareButton = thumbnailThree;
        this.selectAllButton = iconView;
        this.tabRow = firstContainer;
        this.contentRow = recyclerList;
        this.selectionLayout = secondContainer;
        this.mainLayout = titleText;
        this.toolbarLayout = thirdContainer;
        this.divider = divider;
    }
}
