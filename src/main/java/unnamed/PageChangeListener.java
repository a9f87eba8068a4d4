/*
 * Casts the held activity by kind on each page selection, writes the new page index into it, then
 * calls its updateFavoriteIcon. Scroll and scroll-state callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;

/**
 * Follows the full-screen pager: the shown page becomes the screen's current position and the heart
 * icon is redrawn for it. kind 0 is ImageShowActivity, 1 VideoPlayerActivity.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object activity;
    /**
     * Any value other than 0 takes the video branch, so the activity must then be a
     * VideoPlayerActivity or the cast fails.
     */
    public final int kind;

    public PageChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.kind == 0) {
            ImageShowActivity imageShowActivity = (ImageShowActivity) this.activity;
            imageShowActivity.position = position;
            imageShowActivity.updateFavoriteIcon();
        } else {
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.activity;
            videoPlayerActivity.position = position;
            // The video screen keeps the page in two fields, position and pageIndex; both get the
            // same value before the icon call.
            videoPlayerActivity.pageIndex = position;
            videoPlayerActivity.updateFavoriteIcon();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
