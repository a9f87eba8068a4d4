/*
 * Runnable that reports a decoder initialization on a stored dispatcher. Event type 0 casts it to
 * the audio renderer event dispatcher and any other type to the video one; both get the stored
 * string and the two times.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    public final long positionMs;
    public final int eventType;
    /**
     * Typed only as Object, so it must match eventType or run throws ClassCastException.
     */
    public final Object dispatcher;
    public final long durationMs;

    public final String sessionId;

    public EventDispatchTask(Object dispatcher, String sessionId, long remainingPositionMs, long realtimeMs, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
        this.positionMs = remainingPositionMs;
        this.durationMs = realtimeMs;
    }

    @Override
    public final void run() {
        switch(this.eventType) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher)this.dispatcher).decoderInitialized(sessionId, positionMs, durationMs);
                return;

            default:
                ((VideoRendererEventListener.EventDispatcher)this.dispatcher).decoderInitialized(sessionId, positionMs, durationMs);
                return;
        }
    }
}
