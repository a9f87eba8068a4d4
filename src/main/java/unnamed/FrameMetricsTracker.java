/*
 * Collects per-frame duration histograms for activity windows. addActivity lazily starts one
 * shared background HandlerThread and allocates a histogram for each metric bit set in
 * mTrackedMask. It then registers the shared FrameMetricsRecorder on that handler. removeActivity
 * unregisters the recorder and returns the arrays, and takeMetrics hands them over while swapping
 * in empty slots; recordDuration adds one frame to a histogram keyed by rounded milliseconds.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameMetricsTracker
{
    public static HandlerThread sThread;

    public static Handler sHandler;

    public SparseIntArray[] mDurations;

    public final ArrayList mActivities;

    public final FrameMetricsRecorder mListener;

    /**
     * Bit i enables slot i, so the value 1 enables only slot 0.
     */
    public final int mTrackedMask;

    public FrameMetricsTracker() {
        this.mDurations = new SparseIntArray[9];
        this.mActivities = new ArrayList();
        this.mListener = new FrameMetricsRecorder(this);
        this.mTrackedMask = 1;
    }

    public static void recordDuration(final SparseIntArray sparseIntArray, final long n) {
        if (sparseIntArray != null) {
            // Round nanoseconds to the nearest millisecond.
            final int n2 = (int)((500000L + n) / 1000000L);
            // Negative durations are dropped; e.g. 16,600,000 ns gives 17,100,000 / 1,000,000 = 17
            // ms, whose count rises by one.
            if (n >= 0L) {
                sparseIntArray.put(n2, sparseIntArray.get(n2) + 1);
            }
        }
    }

    public final void addActivity(final Activity activity) {
        if (FrameMetricsTracker.sThread == null) {
            (FrameMetricsTracker.sThread = new HandlerThread("FrameMetricsAggregator")).start();
            FrameMetricsTracker.sHandler = new Handler(FrameMetricsTracker.sThread.getLooper());
        }
        for (int i = 0; i <= 8; ++i) {
            if (this.mDurations[i] == null && (this.mTrackedMask & 1 << i) != 0x0) {
                this.mDurations[i] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(this.mListener, FrameMetricsTracker.sHandler);
        this.mActivities.add(new WeakReference(activity));
    }

    public final SparseIntArray[] removeActivity(final Activity obj) {
        final ArrayList activities = this.mActivities;
        final Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            final WeakReference weakReference = (WeakReference) iterator.next();
            // Matches the referent by identity; after removing the first match the loop breaks, so
            // the iterator never advances over the changed list.
            if (weakReference.get() == obj) {
                activities.remove(weakReference);
                break;
            }
        }
        obj.getWindow().removeOnFrameMetricsAvailableListener(this.mListener);
        return this.mDurations;
    }

    public final SparseIntArray[] takeMetrics() {
        final SparseIntArray[] mDurations = this.mDurations;
        // After this the slots stay null until the next addActivity reallocates the tracked ones.
        this.mDurations = new SparseIntArray[9];
        return mDurations;
    }
}
