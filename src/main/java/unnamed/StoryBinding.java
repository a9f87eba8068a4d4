/*
 * Gives the story screen's code typed handles to its views. Every field is final, so each is
 * filled once by the constructor and never reassigned. Header views, toolbar controls, the
 * selection bar and the picture grid are all reached through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_story: the collapsing header (cover, name, date, counts), the toolbar with
 * its title and actions, the selection bar and the story's picture grid.
 */
public abstract class StoryBinding extends ViewDataBinding {
    /**
     * App bar holding the collapsing header.
     */
    public final AppBarLayout appBar;
    /**
     * Toolbar action buttons: add, back, delete and share.
     */
    public final AppCompatImageView btnAdd;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView btnShare;
    public final ImageView ivCover;
    /**
     * Selection bar of the screen, paired with tvSelected.
     */
    public final LinearLayout layoutSelected;
    /**
     * Grid of the story's pictures; StoryCallback mode 2 listens to its taps and long presses.
     */
    public final RecyclerView rvPictures;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvName;
    /**
     * The story's pictures and videos are counted separately, in tvPictures and tvVideos.
     */
    public final TextView tvPictures;
    public final TextView tvSelected;
    public final TextView tvVideos;

    public StoryBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView btnAdd, AppCompatImageView btnBack, AppCompatImageView btnDelete, AppCompatImageView btnShare, ImageView ivCover, LinearLayout layoutSelected, RecyclerView rvPictures, TextView titleView, Toolbar toolbar, TextView tvDate, TextView tvName, TextView tvPictures, TextView tvSelected, TextView tvVideos) {
        // Each view is stored exactly as passed in, so callers must supply views already found in
        // the layout.
        super(0, root, bindingComponent);
        this.appBar = appBar;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.ivCover = ivCover;
        this.layoutSelected = layoutSelected;
        this.rvPictures = rvPictures;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPictures = tvPictures;
        this.tvSelected = tvSelected;
        this.tvVideos = tvVideos;
    }
}
