/*
 * Copies per-frame timings from FrameMetrics into the tracker's duration slots, one slot per bit
 * of mTrackedMask, reading the mask afresh for every frame.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsRecorder implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsTracker stats;

    public FrameMetricsRecorder(FrameMetricsTracker frameMetricsTracker) {
        this.stats = frameMetricsTracker;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        // Bit k feeds mDurations[k]. Bits 0 to 8 take the total, input handling, layout/measure,
        // draw, sync, command issue, swap buffers, unknown delay and animation durations, in
        // nanoseconds. For example, mask 5 records only the total into slot 0 and layout/measure
        // into slot 2.
        if ((this.stats.mTrackedMask & 1) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[0], frameMetrics.getMetric(8));
        }
        if ((this.stats.mTrackedMask & 2) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[1], frameMetrics.getMetric(1));
        }
        if ((this.stats.mTrackedMask & 4) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[2], frameMetrics.getMetric(3));
        }
        if ((this.stats.mTrackedMask & 8) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[3], frameMetrics.getMetric(4));
        }
        if ((this.stats.mTrackedMask & 16) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[4], frameMetrics.getMetric(5));
        }
        // Bit 6 is checked before bit 5, but each bit writes its own slot, so the order has no
        // effect.
        if ((this.stats.mTrackedMask & 64) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[6], frameMetrics.getMetric(7));
        }
        if ((this.stats.mTrackedMask & 32) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[5], frameMetrics.getMetric(6));
        }
        if ((this.stats.mTrackedMask & 128) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[7], frameMetrics.getMetric(0));
        }
        if ((this.stats.mTrackedMask & 256) != 0) {
            FrameMetricsTracker.recordDuration(this.stats.mDurations[8], frameMetrics.getMetric(2));
        }
    }
}
