/*
 * Runs one of several deferred UI actions on a target object, picked by the type code. Code 0
 * refreshes an activity's options menu, 16 starts back-callback listening on a
 * MaterialBackOrchestrator, and 10 fills OtherActivity's trim screen once its video URI is known.
 * In case 10 the duration is read first and stored on the activity, and then playback setup, the
 * thumbnail frames and both seekbars' ranges all read that stored value. Any other code does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.talvora.gallery.CrystalRangeSeekbar;
import com.talvora.gallery.CrystalSeekbar;
import com.talvora.gallery.activity.OtherActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {

    public final int type;

    public final Object target;

    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 10: {
                OtherActivity activity = (OtherActivity) this.target;
                Log.e("yuufudhfuh", "setDataInView: " + activity.videoUri);
                // 8 is View.GONE, so the progress bar is removed from layout.
                activity.progressBar.setVisibility(8);

                // Stays 0 if the retriever throws, so the thumbnails and seekbars then span zero
                // seconds.
                long durationSeconds = 0L;
                Uri uri = activity.videoUri;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(activity, uri);
                        // Metadata key 9 is the duration in milliseconds, and integer division
                        // truncates it, so 95,400 ms becomes 95 s; a missing value makes parseLong
                        // throw, which the outer catch logs.
                        long durationMillis = Long.parseLong(retriever.extractMetadata(9));
                        durationSeconds = durationMillis / 1000L;
                    } finally {
                        // Released in finally, so the retriever is freed even when reading or
                        // parsing fails.
                        retriever.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.lastSeekPosition = durationSeconds;
                activity.playPauseImage.setOnClickListener(new VideoClickListener(activity, 0));
                View videoSurfaceView = activity.playerView.getVideoSurfaceView();
                videoSurfaceView.setOnClickListener(new VideoClickListener(activity, 1));

                // Playback setup errors are only logged, so the thumbnails and seekbars below are
                // still set up.
                try {
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(activity.videoUri));
                    activity.player.addMediaSource(mediaSource);
                    activity.player.prepare();
                    activity.player.setPlayWhenReady(true);
                    activity.player.addListener(new PlaybackStateListener(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The duration is split into eighths: for 95 s frameStep is 11, so the n-th
                    // thumbnail asks Glide for the frame at 11·n seconds, passed as 11·n·1,000,000
                    // microseconds.
                    long frameStep = activity.lastSeekPosition / 8L;
                    // The thumbnails read the file at the URI's path, whereas playback goes
                    // through the URI itself.
                    File videoFile = new File(activity.videoUri.getPath());

                    int frameIndex = 1;
                    for (ImageView imageView : activity.thumbnailViews) {
                        long index = frameIndex;
                        // Frame time is given in microseconds.
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, frameStep * index * 1000000L);

                        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity).as(Drawable.class).load(videoFile).apply(options);
                        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
                        // Each thumbnail fades in over 300 ms.
                        transition.crossFade(300);
                        request.transition(transition).into(imageView);
                        // The index stops growing once it reaches the duration in seconds, so a 3
                        // s video gives indices 1, 2, 3, 3, and so on.
                        if (index < activity.lastSeekPosition) {
                            ++frameIndex;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CrystalSeekbar seekbar = activity.seekbar;
                // Both maxima are set before apply(), so the seek thumb ranges over the whole
                // video in seconds.
                seekbar.maxValue = seekbar.absoluteMaxValue = activity.lastSeekPosition;
                seekbar.apply();

                CrystalRangeSeekbar rangeSeekbar = activity.rangeSeekbar;
                rangeSeekbar.maxValue = rangeSeekbar.absoluteMaxValue = activity.lastSeekPosition;
                rangeSeekbar.apply();
                rangeSeekbar = activity.rangeSeekbar;
                // Putting the right thumb at the end makes the first trim selection cover the
                // entire video.
                rangeSeekbar.maxStartValue = rangeSeekbar.selectedMaxValue = activity.lastSeekPosition;
                rangeSeekbar.apply();
                // Each seekbar event gets its own TrimRangeListener, and all of them are bound to
                // the same activity.
                activity.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new TrimRangeListener(activity));
                activity.rangeSeekbar.setOnRangeSeekbarChangeListener(new TrimRangeListener(activity));
                activity.seekbar.setOnSeekbarFinalValueListener(new TrimRangeListener(activity));
                return;
            }
            case 16:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
        }
    }
}
