package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One object serving two callback interfaces; target, payload and mode are handed on unchanged.
 */
public final class DispatchTask implements SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final Object target;
    public final Object payload;
    public final int mode;

    public DispatchTask(final int mode, final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public Object execute() {
        // As a critical section, target must be an Uploader and payload a TransportContext, or the
        // casts throw.
        return Uploader.f((Uploader)this.target, (TransportContext)this.payload, this.mode);
    }

    @Override
    public void invoke(final Object o) {
        // As a listener event, target must be an EventTime and payload a MediaItem.
        DefaultAnalyticsCollector.L((AnalyticsListener.EventTime)this.target, (MediaItem)this.payload, this.mode, (AnalyticsListener)o);
    }
}
