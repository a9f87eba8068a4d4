/*
 * ListenerSet event holding one load's time, info and media data. invoke casts each listener to
 * AnalyticsListener and calls the load callback that eventType selects, passing all three values.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventNotifier implements ListenerSet.Event {
	/**
	 * Selects the callback in invoke; every value other than 0 and 1, for example 2 or -1, means
	 * canceled.
	 */
	public final int eventType;
	public final AnalyticsListener.EventTime eventTime;
	public final LoadEventInfo loadInfo;
	public final MediaLoadData mediaData;

	public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaData, int eventType) {
		this.eventType = eventType;
		this.eventTime = eventTime;
		this.loadInfo = loadInfo;
		this.mediaData = mediaData;
	}

	@Override
	public final void invoke(Object object) {
		// 0 is a load started, 1 a load completed, and any other value a load canceled.
		switch (this.eventType) {
			// default is listed first, but the switch still matches case 1 and case 0 by value, so
			// their order does not matter.
			default:
				((AnalyticsListener) object).onLoadCanceled(this.eventTime, this.loadInfo, this.mediaData);
				break;
			case 1:
				((AnalyticsListener) object).onLoadCompleted(this.eventTime, this.loadInfo, this.mediaData);
				break;
			case 0:
				((AnalyticsListener) object).onLoadStarted(this.eventTime, this.loadInfo, this.mediaData);
				break;
		}
	}
}
