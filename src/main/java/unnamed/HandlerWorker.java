package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Posts work to a Handler (RxAndroid's HandlerScheduler.HandlerWorker). Each message carries the
 * worker as its token, so dispose removes everything this worker posted.
 */
public final class HandlerWorker extends ViewBase {
    public final Handler handler;
    public final boolean async;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    /** Returns ReferenceDisposer.DISPOSED without posting once the worker is disposed. */
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            return ReferenceDisposer.DISPOSED;
        }
        HandlerRunnable scheduled = new HandlerRunnable(this.handler, run);
        Message message = Message.obtain(this.handler, scheduled);
        message.obj = this;
        if (this.async) {
            message.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // A dispose that raced with the post removes the message again.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return ReferenceDisposer.DISPOSED;
        }
        return scheduled;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
