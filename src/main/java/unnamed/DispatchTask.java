/*
 * Captures one event's arguments once, so that ListenerSet can call invoke for each
 * AnalyticsListener it holds.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ExoPlayer listener event (DefaultAnalyticsCollector's media-item transition); target, payload and mode are handed on unchanged.
 */
public final class DispatchTask implements ListenerSet.Event {
    /**
     * Must be an AnalyticsListener.EventTime; invoke casts it and throws ClassCastException
     * otherwise.
     */
    public final Object target;
    /**
     * The MediaItem passed to the callback; the cast also lets a null through.
     */
    public final Object payload;
    /**
     * Passed unchanged as the callback's last, reason argument.
     */
    public final int mode;

    public DispatchTask(final int mode, final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void invoke(final Object o) {
        ((AnalyticsListener)o).onMediaItemTransition((AnalyticsListener.EventTime)this.target, (MediaItem)this.payload, this.mode);
    }
}
