/*
 * Runnable that delivers one ExoPlayer video event to an EventDispatcher. The constructor is
 * chosen by argument order: (int, long) sets action 0 and reports dropped frames with count and
 * elapsed time, while (long, int) sets action 1 and reports frame processing offset with total
 * offset and frame count.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventTask implements Runnable {
	public final int action;
	public final VideoRendererEventListener.EventDispatcher dispatcher;
	public final int intValue;
	public final long longValue;

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				this.dispatcher.droppedFrames(this.intValue, this.longValue);
				return;
			}
			default: {
				this.dispatcher.reportVideoFrameProcessingOffset(this.longValue, this.intValue);
				return;
			}
		}
	}

	public VideoEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int n, long l) {
		this.action = 0;
		this.dispatcher = eventDispatcher;
		this.intValue = n;
		this.longValue = l;
	}

	public VideoEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long l, int n) {
		this.action = 1;
		this.dispatcher = eventDispatcher;
		this.longValue = l;
		this.intValue = n;
	}
}
