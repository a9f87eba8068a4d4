/*
 * Static helpers that set fields on platform media metrics builders. Two pass through to
 * PlaybackMetrics.Builder for stream source and network bytes read. The other thirteen set
 * TrackChangeEvent.Builder fields: format details, change reason and track state. The
 * android.media.metrics builders exist only from API level 31, so callers need that level before
 * calling any of them.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {
    public static void setWidth(TrackChangeEvent.Builder self, int d) {
        self.setWidth(d);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder self, String string) {
        self.setSampleMimeType(string);
    }

    public static void setHeight(TrackChangeEvent.Builder self, int d) {
        self.setHeight(d);
    }

    public static void setCodecName(TrackChangeEvent.Builder self, String string) {
        self.setCodecName(string);
    }

    public static void setStreamSource(PlaybackMetrics.Builder self, int d) {
        self.setStreamSource(d);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder self, long bytes) {
        self.setNetworkBytesRead(bytes);
    }

    public static void setTrackStateRemoved(TrackChangeEvent.Builder self) {
        // 0 is TrackChangeEvent.TRACK_STATE_OFF, reporting the track as no longer active.
        self.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder self, float f) {
        self.setVideoFrameRate(f);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder self, int d) {
        self.setAudioSampleRate(d);
    }

    public static void setLanguage(TrackChangeEvent.Builder self, String string) {
        self.setLanguage(string);
    }

    public static void setTrackStateAdded(TrackChangeEvent.Builder self) {
        // 1 is TrackChangeEvent.TRACK_STATE_ON, reporting the track as active.
        self.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder self, int d) {
        self.setTrackChangeReason(d);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder self, String string) {
        self.setLanguageRegion(string);
    }

    public static void setBitrate(TrackChangeEvent.Builder self, int d) {
        self.setBitrate(d);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder self, String string) {
        self.setContainerMimeType(string);
    }

}
