/*
 * Holds an event time and media load data so that a listener set can later deliver one of two
 * analytics callbacks to each registered listener. The kind chosen at construction picks the
 * callback: 0 sends an upstream-discard notice, and any other value sends a downstream format
 * change.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventtime, MediaLoadData medialoaddata, int i) {
        kind = i;
        eventTime = eventtime;
        mediaLoadData = medialoaddata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).onUpstreamDiscarded(eventTime, mediaLoadData);
                break;

            default:
                ((AnalyticsListener) obj).onDownstreamFormatChanged(eventTime, mediaLoadData);
                break;
        }
    }
}
