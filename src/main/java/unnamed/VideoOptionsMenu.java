package unnamed;

import com.talvora.gallery.activity.VideoPlayerActivity;

/**
 * The video pager's "more" menu, as the target of its rows (ClickHandler mode 16 hides the current
 * video in the private folder).
 */
public final class VideoOptionsMenu {
    public final VideoPlayerActivity activity;

    public VideoOptionsMenu(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
