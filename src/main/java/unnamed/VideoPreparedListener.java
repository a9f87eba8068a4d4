package unnamed;

import android.media.MediaPlayer;

import com.talvora.gallery.activity.VideoPlayActivity;

/**
 * Starts playback as soon as the video is prepared and shows the media controller.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayActivity activity;

    public VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.videoView.start();
        activity.playing = true;
        activity.mediaController.show();
    }
}
