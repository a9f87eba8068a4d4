package com.talvora.gallery.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view that registers itself for its own prepare, completion and error callbacks.
 */
public class VideoPlayer extends VideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Muted by default. Call setIsMuteWhenStart(false) before a video is prepared to play with
        // sound.
        this.muteWhenStart = true;
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    public boolean muteWhenStart;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The flag is read at each prepare, and the player's volume is explicitly set to silent or
        // full. A later flag change affects only the next video.
        if (this.muteWhenStart) {
            mediaPlayer.setVolume(0f, 0f);
        } else {
            mediaPlayer.setVolume(1f, 1f);
        }
    }

    public void setIsMuteWhenStart(boolean muteWhenStart) {
        this.muteWhenStart = muteWhenStart;
    }
}
