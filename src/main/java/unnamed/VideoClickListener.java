package unnamed;

import android.view.View;

import com.talvora.gallery.activity.OtherActivity;

/**
 * Play/pause for the trim preview. Mode 0 is the play/pause image, mode 1 a tap on the video
 * surface; both flip playback (the icon follows the player through PlaybackStateListener).
 */
public final class VideoClickListener implements View.OnClickListener {
    public final OtherActivity activity;
    public final int mode;

    public VideoClickListener(OtherActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.togglePlayback();
    }
}
