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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one deferred action chosen by type. The target must be of the class that case casts it to,
 * or run throws ClassCastException.
 */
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
            case 1: {
                androidx.activity.a reporter = (androidx.activity.a) this.target;
                Runnable pending = reporter.d;
                // The pending runnable is cleared only after it returns normally, so an exception
                // leaves it set.
                if (pending != null) {
                    pending.run();
                    reporter.d = null;
                }
                return;
            }
            case 2:
                eb.a((eb) this.target);
                return;
            case 4: {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflected method in Q1.f performs the relaunch. Other
                    // versions below 28 call recreate with the callbacks registered around it.
                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = Q1.f;
                    // Falls back to a plain recreate whenever the reflective path is unavailable or fails.
                    if ((!needsRelaunch || relaunchMethod != null) && (Q1.e != null || Q1.d != null)) {
                        try {
                            Object token = Q1.c.get(activity);
                            if (token != null) {
                                Object activityThread = Q1.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    P1 callbacks = new P1(activity);
                                    // The callbacks are registered before recreation starts, so
                                    // they see the lifecycle events it causes.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = Q1.g;
                                    handler.post(new TaskRunnable(callbacks, token, 2));
                                    try {
                                        if (sdkInt != 26 && sdkInt != 27) {
                                            activity.recreate();
                                        } else {
                                            // The nine values must match the reflected method's
                                            // parameter order, with the token first.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            Boolean falseValue = Boolean.FALSE;
                                            args[4] = falseValue;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = falseValue;
                                            args[8] = falseValue;
                                            relaunchMethod.invoke(activityThread, args);
                                        }
                                    } finally {
                                        // This is queued in finally, so it is posted even when
                                        // recreation throws, and it runs after the task posted
                                        // above.
                                        handler.post(new TaskRunnable(application, callbacks, 3));
                                    }
                                    // Returning here keeps the fallback recreate below from
                                    // running a second time.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Reached when the reflective path is skipped, a field read gives null, or
                    // anything in it threw.
                    activity.recreate();
                }
                return;
            }
            case 5: {
                ArrayList transitioningViews = (ArrayList) this.target;
                bo.a(4, transitioningViews);
                return;
            }
            case 6:
                Fragment.a((Fragment) this.target);
                return;
            case 7: {
                DF owner = (DF) this.target;
                // ON_STOP below only follows once f is set, and this branch is the one that sets
                // it.
                if (owner.d == 0) {
                    owner.f = true;
                    owner.j.e(pv.ON_PAUSE);
                }
                if (owner.c == 0 && owner.f) {
                    owner.j.e(pv.ON_STOP);
                    owner.g = true;
                }
                return;
            }
            case 8: {
                InputStream stream = (InputStream) this.target;
                tT.b(stream);
                return;
            }
            case 9: {
                yx task = (yx) this.target;
                wx result = task.d;
                if (result != null) {
                    Object value = result.a;
                    if (value != null) {
                        // Listeners are iterated over a copy, so a callback that adds or removes
                        // listeners does not disturb the loop.
                        synchronized (task) {
                            Iterator iterator = (new ArrayList<>(task.a)).iterator();

                            while (iterator.hasNext()) {
                                ((ux) iterator.next()).onResult(value);
                            }
                        }
                    } else {
                        Throwable error = result.b;
                        synchronized (task) {
                            ArrayList listeners = new ArrayList<>(task.b);
                            // An error with no failure listener is logged instead of being dropped
                            // silently.
                            if (listeners.isEmpty()) {
                                Ow.c("Lottie encountered an error but no failure listener was added:", error);
                                return;
                            }

                            for (ux listener : (ArrayList<ux>) listeners) {
                                listener.onResult(error);
                            }
                        }
                    }
                }

                return;
            }
            case 10: {
                OtherActivity activity = (OtherActivity) this.target;
                Log.e("yuufudhfuh", "setDataInView: " + activity.videoUri);
                activity.progressBar.setVisibility(8);

                // Stays 0 when the duration can't be read. The seekbars then get a zero range and
                // every thumbnail asks for time 0.
                long durationSeconds = 0L;
                Uri uri = activity.videoUri;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(activity, uri);
                    // Key 9 is the duration in milliseconds. A missing value makes parseLong
                    // throw, and the catch handles it.
                    long durationMillis = Long.parseLong(retriever.extractMetadata(9));
                    retriever.release();
                    durationSeconds = durationMillis / 1000L;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.lastSeekPosition = durationSeconds;
                activity.playPauseImage.setOnClickListener(new VideoClickListener(activity, 0));
                View videoSurfaceView = activity.playerView.getVideoSurfaceView();
                videoSurfaceView.setOnClickListener(new VideoClickListener(activity, 1));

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
                    // The eight thumbnails are spaced evenly. For example, 40 s gives a 5 s step
                    // and frames at 5, 10, 15 s and so on. Clips under 8 s give step 0.
                    long frameStep = activity.lastSeekPosition / 8L;
                    File videoFile = new File(activity.videoUri.getPath());

                    int frameIndex = 1;
                    for (ImageView imageView : activity.thumbnailViews) {
                        long index = frameIndex;
                        // Frame time is given in microseconds.
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, frameStep * index * 1000000L);

                        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity).as(Drawable.class).load(videoFile).apply(options);
                        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
                        transition.crossFade(300);
                        request.transition(transition).into(imageView);
                        // frameIndex stops advancing once it reaches the duration in seconds, so
                        // the remaining views repeat the last time.
                        if (index < activity.lastSeekPosition) {
                            ++frameIndex;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CrystalSeekbar seekbar = activity.seekbar;
                // Both maximums are set to the duration before apply, so the thumb cannot go past
                // the clip.
                seekbar.maxValue = seekbar.absoluteMaxValue = activity.lastSeekPosition;
                seekbar.apply();

                CrystalRangeSeekbar rangeSeekbar = activity.rangeSeekbar;
                rangeSeekbar.maxValue = rangeSeekbar.absoluteMaxValue = activity.lastSeekPosition;
                rangeSeekbar.apply();
                rangeSeekbar = activity.rangeSeekbar;
                // The selected range starts out spanning the whole clip.
                rangeSeekbar.maxStartValue = rangeSeekbar.selectedMaxValue = activity.lastSeekPosition;
                rangeSeekbar.apply();
                activity.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new TrimRangeListener(activity));
                activity.rangeSeekbar.setOnRangeSeekbarChangeListener(new TrimRangeListener(activity));
                activity.seekbar.setOnSeekbarFinalValueListener(new TrimRangeListener(activity));
                return;
            }
            case 11:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 12:
                DefaultAnalyticsCollector.e0((DefaultAnalyticsCollector) this.target);
                return;
            case 13:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 14:
                CarouselLayoutManager.d((CarouselLayoutManager) this.target);
                return;
            case 16:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 17:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            default: {
                TG pool = (TG) this.target;

                // Each pass either evicts one idle entry and loops again at once, waits, or
                // returns once nothing is left to watch.
                while (true) {
                    long now = System.nanoTime();
                    long waitNanos;
                    SG evicted = null;

                    synchronized (pool) {
                        long longestIdleNanos = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        SG longestIdle = null;
                        for (SG connection : (ArrayDeque<SG>) pool.d) {
                            // Entries for which b returns a positive count are in use and are
                            // never eviction candidates.
                            if (pool.b(connection, now) > 0) {
                                ++inUseCount;
                                continue;
                            }
                            ++idleCount;
                            long idleNanos = now - connection.q;
                            if (idleNanos > longestIdleNanos) {
                                longestIdleNanos = idleNanos;
                                longestIdle = connection;
                            }
                        }

                        waitNanos = pool.b;
                        // The longest-idle entry is evicted once it has been idle for at least
                        // pool.b nanoseconds, or when more than pool.a entries are idle.
                        if (longestIdleNanos < waitNanos && idleCount <= pool.a) {
                            if (idleCount > 0) {
                                // Waits only until the longest-idle entry would reach the limit.
                                // For example, a 300 s limit and 120 s idle means a 180 s wait.
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount <= 0) {
                                // With no entries at all, f is cleared and -1 ends the loop.
                                pool.f = false;
                                waitNanos = -1L;
                            }
                        } else {
                            pool.d.remove(longestIdle);
                            evicted = longestIdle;
                        }
                    }

                    if (evicted != null) {
                        // Runs outside the lock. The zero wait sends the loop straight into
                        // another pass.
                        oT.e(evicted.e);
                        waitNanos = 0L;
                    }

                    if (waitNanos == -1L) {
                        return;
                    }

                    if (waitNanos > 0L) {
                        // wait takes milliseconds and extra nanoseconds separately. For example,
                        // 1,500,000 ns becomes 1 ms plus 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - waitMillis * 1000000L;
                        synchronized (pool) {
                            try {
                                // An interrupt only ends the wait early; the loop carries on.
                                pool.wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            }
        }
    }
}
