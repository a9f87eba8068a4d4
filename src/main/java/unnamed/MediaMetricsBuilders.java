/*
 * Collects thin static wrappers that create Android media-metrics builders and set single fields
 * on them, each forwarding its argument unchanged to the platform setter. Callers create a
 * PlaybackMetrics, NetworkEvent, PlaybackErrorEvent, PlaybackStateEvent or TrackChangeEvent
 * builder here and fill it through the matching apply and with methods. Two unrelated helpers sit
 * alongside: one marks a JobInfo as expedited and one asks PackageManager for package checksums.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MediaMetricsBuilders {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    /**
     * withPlayerName and withPlayerVersion set fixed strings and return the same builder, so they
     * can be chained after newPlaybackMetricsBuilder.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        builder.setPlayerName("ExoPlayerLib");
        return builder;
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        builder.setPlayerVersion("2.17.1");
        return builder;
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    /**
     * The int goes to the TrackChangeEvent.Builder constructor; the channel count is set
     * separately through applyChannelCount.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Forwards to requestChecksums with the fixed values false and 8. The listener receives the
     * result, and a missing package or a certificate problem surfaces as one of the declared
     * exceptions.
     */
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws CertificateEncodingException, PackageManager.NameNotFoundException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }
}
