/*
 * Plays a video file, given as a path in the "VIDEO_PATH" extra, in an ExoPlayer, and fills eight
 * thumbnail views from a background thread. onCreate builds the player and binds it to the player
 * view with fit resizing and media audio attributes. It then hands the file URI to a
 * ThumbnailLoader on a single-thread executor. seekPosition and the rangeStart/rangeEnd bounds are
 * in seconds and become milliseconds only in seekToSeconds. onDestroy removes updateTask from the
 * handler before releasing the player.
 */
package com.talvora.gallery.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.CrystalRangeSeekbar;
import com.talvora.gallery.CrystalSeekbar;
import com.talvora.gallery.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.MediaUpdateTask;
import unnamed.ThumbnailLoader;

public class OtherActivity extends AppCompatActivity {

    public CrystalSeekbar seekbar;
    public StyledPlayerView playerView;
    public ImageView playPauseImage;
    public ProgressBar progressBar;
    public CrystalRangeSeekbar rangeSeekbar;
    public Handler handler;
    public ImageView[] thumbnailViews;
    public ExoPlayer player;

    public Uri videoUri;

    public static final int DEFAULT_INDEX = 0;
    public long seekPosition = 0L;

    /**
     * When true, the next togglePlayback jumps to seekPosition and forces playback on instead of
     * toggling.
     */
    public boolean seekPending;

    public long rangeStart = 0;
    public long rangeEnd;
    public long lastSeekPosition;
    /**
     * One final instance, because removeCallbacks matches by identity and onDestroy must pass the
     * same object.
     */
    public final MediaUpdateTask updateTask = new MediaUpdateTask(this, 4);

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
        if (player != null) {
            player.release();
            // Nulling the field makes the null check in seekToSeconds skip the released player.
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_other);

        seekbar = findViewById(R.id.seekbar_controller);
        playerView = findViewById(R.id.player_view_lib);
        playPauseImage = findViewById(R.id.image_play_pause);
        progressBar = findViewById(R.id.progress_circular);
        rangeSeekbar = findViewById(R.id.range_seek_bar);

        thumbnailViews = new ImageView[8];
        thumbnailViews[0] = findViewById(R.id.image_one);
        thumbnailViews[1] = findViewById(R.id.image_two);
        thumbnailViews[2] = findViewById(R.id.image_three);
        thumbnailViews[3] = findViewById(R.id.image_four);
        thumbnailViews[4] = findViewById(R.id.image_five);
        thumbnailViews[5] = findViewById(R.id.image_six);
        thumbnailViews[6] = findViewById(R.id.image_seven);
        thumbnailViews[7] = findViewById(R.id.image_eight);

        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        handler = new Handler();

        // A failure here is only printed, so player can stay null; seekToSeconds checks for that,
        // and togglePlayback's catch absorbs the rest.
        try {
            player = new ExoPlayer.Builder(this).build();
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            playerView.setPlayer(player);

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(3).build();
            // Passing true lets the player manage audio focus itself.
            player.setAudioAttributes(audioAttributes, true);

        } catch (Exception e) {
            e.printStackTrace();

        }

        // The extra must be present, because new File with a null path throws outside any try.
        String path = getIntent().getStringExtra("VIDEO_PATH");

        Uri uri = Uri.fromFile(new File(path));

        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ThumbnailLoader(6, this, uri));
            // shutdown still lets the queued loader finish, then ends the thread.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * There are three cases. With a pending seek, it jumps to seekPosition and plays. With a
     * non-empty range, for example rangeStart 2 and rangeEnd 10 (difference 8), it jumps to
     * seekPosition and then flips play/pause. Otherwise it only flips. Any exception is printed
     * and swallowed.
     */
    public final void togglePlayback() {
        try {
            if (seekPending) {
                seekToSeconds(seekPosition);
                player.setPlayWhenReady(true);

            } else {
                if (rangeEnd - rangeStart > 0) {
                    seekToSeconds(seekPosition);
                }
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // Positions are kept in seconds; the player expects milliseconds.
    public final void seekToSeconds(long seconds) {
        if (player != null) {
            // For example, 5 seconds becomes 5000.
            player.seekTo(seconds * 1000);
        }
    }

}
