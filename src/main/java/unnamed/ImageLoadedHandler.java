package unnamed;

import com.talvora.gallery.activity.ImageShowActivity;

import io.reactivex.functions.Consumer;

/**
 * Bus consumer of the viewer: an event of its stream means the shown list changed, so the pages
 * and the heart icon are redrawn.
 */
public final class ImageLoadedHandler implements Consumer<Object> {
    public final ImageShowActivity activity;

    public ImageLoadedHandler(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        if (this.activity.pagerAdapter != null) {
            this.activity.pagerAdapter.notifyDataSetChanged();
        }
        this.activity.updateFavoriteIcon();
    }
}
