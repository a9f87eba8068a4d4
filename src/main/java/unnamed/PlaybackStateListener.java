package unnamed;

import com.google.android.exoplayer2.Player;
import com.talvora.gallery.activity.OtherActivity;

/**
 * Follows the trim-preview player: shows the pause icon while playing and the play icon otherwise,
 * and (re)starts the one-second position poll (OtherActivity.updateTask) when playback starts.
 */
public final class PlaybackStateListener implements Player.Listener {
    public final OtherActivity activity;

    public PlaybackStateListener(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        activity.playPauseImage.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (isPlaying) {
            // The poll reposts itself, so an earlier one is removed first to keep a single loop.
            activity.handler.removeCallbacks(activity.updateTask);
            activity.handler.post(activity.updateTask);
        }
    }
}
