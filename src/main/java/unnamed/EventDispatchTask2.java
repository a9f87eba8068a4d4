package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Runnable that hands one exception to the audio event dispatcher. Kind 0 reports an audio sink
 * error and every other kind an audio codec error.
 */
public final class EventDispatchTask2 implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public EventDispatchTask2(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Exception exc = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (i) {
            case 0:
                eventDispatcher.audioSinkError(exc);
                return;
            default:
                eventDispatcher.audioCodecError(exc);
                return;
        }
    }
}
