/*
 * Keeps the navigation drawer's views as final references, set once when a subclass calls this
 * constructor. Code that holds the binding reaches rows, icons and counters directly. The binding
 * holds no state beyond these references and writes nothing into the views itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout_drawer, the home screen's navigation drawer: one row (menu*) per entry with
 * its icon (img*; the Favourites row has none bound), and the photo, video and album counts. The constructor takes the views in the
 * alphabetical order of their ids.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final AppCompatTextView albumCount;
    /**
     * backdrawer is an image view with no menu* row of its own, so it stands outside the row and
     * icon pairs.
     */
    public final AppCompatImageView backdrawer;
    public final AppCompatImageView imgAbout;
    public final AppCompatImageView imgAlbum;
    public final AppCompatImageView imgHdpic;
    public final AppCompatImageView imgHide;
    public final AppCompatImageView imgLan;
    public final AppCompatImageView imgLocation;
    public final AppCompatImageView imgPhoto;
    public final AppCompatImageView imgPrivacy;
    public final AppCompatImageView imgRate;
    public final AppCompatImageView imgShare;
    public final AppCompatImageView imgStory;
    public final AppCompatImageView imgVideo;
    /**
     * There are fourteen menu* rows against twelve img* icons: menuHome and menuFavourite have no
     * icon named after them, and imgHide and imgStory don't share a name with any row. So rows and
     * icons can't be paired by index or by name alone.
     */
    public final RelativeLayout menuAbout;
    public final RelativeLayout menuAlbum;
    public final RelativeLayout menuFavourite;
    public final RelativeLayout menuHdpic;
    /**
     * menuHome is a LinearLayout while every other row is a RelativeLayout, so code that treats
     * all menu* fields as RelativeLayout fails on this one.
     */
    public final LinearLayout menuHome;
    public final RelativeLayout menuLan;
    public final RelativeLayout menuLocation;
    public final RelativeLayout menuPhoto;
    public final RelativeLayout menuPrivacy;
    public final RelativeLayout menuPrivate;
    public final RelativeLayout menuRate;
    public final RelativeLayout menuShare;
    public final RelativeLayout menuStories;
    public final RelativeLayout menuVideo;
    /**
     * The three count fields are only text views. Nothing in the binding sets their text, so they
     * show whatever the layout or later code puts there.
     */
    public final AppCompatTextView photosCount;
    public final AppCompatTextView videoCount;
    public final View view;

    /**
     * All 31 views after root are matched to fields by position only, and most neighbours share a
     * type: twelve AppCompatImageView icons in a row, then thirteen RelativeLayout rows broken
     * only by menuHome. A swapped pair therefore compiles and silently binds the wrong view, so
     * any new argument must go at its id's sorted place in both the parameter list and the caller.
     */
    public DataBindingBase(Object bindingComponent, View root, AppCompatTextView albumCount,
            AppCompatImageView backdrawer, AppCompatImageView imgAbout, AppCompatImageView imgAlbum,
            AppCompatImageView imgHdpic, AppCompatImageView imgHide, AppCompatImageView imgLan,
            AppCompatImageView imgLocation, AppCompatImageView imgPhoto, AppCompatImageView imgPrivacy,
            AppCompatImageView imgRate, AppCompatImageView imgShare, AppCompatImageView imgStory,
            AppCompatImageView imgVideo, RelativeLayout menuAbout, RelativeLayout menuAlbum,
            RelativeLayout menuFavourite, RelativeLayout menuHdpic, LinearLayout menuHome, RelativeLayout menuLan, RelativeLayout menuLocation,
            RelativeLayout menuPhoto, RelativeLayout menuPrivacy, RelativeLayout menuPrivate, RelativeLayout menuRate,
            RelativeLayout menuShare, RelativeLayout menuStories, RelativeLayout menuVideo,
            AppCompatTextView photosCount, AppCompatTextView videoCount, View view) {
        super(0, root, bindingComponent);
        this.albumCount = albumCount;
        this.backdrawer = backdrawer;
        this.imgAbout = imgAbout;
        this.imgAlbum = imgAlbum;
        this.imgHdpic = imgHdpic;
        this.imgHide = imgHide;
        this.imgLan = imgLan;
        this.imgLocation = imgLocation;
        this.imgPhoto = imgPhoto;
        this.imgPrivacy = imgPrivacy;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.imgStory = imgStory;
        this.imgVideo = imgVideo;
        this.menuAbout = menuAbout;
        this.menuAlbum = menuAlbum;
        this.menuFavourite = menuFavourite;
        this.menuHdpic = menuHdpic;
        this.menuHome = menuHome;
        this.menuLan = menuLan;
        this.menuLocation = menuLocation;
        this.menuPhoto = menuPhoto;
        this.menuPrivacy = menuPrivacy;
        this.menuPrivate = menuPrivate;
        this.menuRate = menuRate;
        this.menuShare = menuShare;
        this.menuStories = menuStories;
        this.menuVideo = menuVideo;
        this.photosCount = photosCount;
        this.videoCount = videoCount;
        this.view = view;
    }
}
