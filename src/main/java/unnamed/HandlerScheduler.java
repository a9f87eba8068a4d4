/*
 * Rx scheduler that runs work through an Android Handler. createWorker builds workers on the same
 * handler, and schedule wraps the runnable in a HandlerRunnable, sends it as a message and returns
 * that wrapper as the Disposable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler1) {
        handler = handler1;
    }

    public final ViewBase createWorker() {
        return new HandlerWorker(handler, false);
    }

    public final Disposable schedule(Runnable runnable, TimeUnit timeunit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeunit == null) {
            throw new NullPointerException("unit == null");
        } else {
            HandlerRunnable r1 = new HandlerRunnable(handler, runnable);
            // timeunit.toMillis(0) is zero in every unit, so the message is queued without delay.
            handler.sendMessageDelayed(Message.obtain(handler, r1), timeunit.toMillis(0L));
            return r1;
        }
    }
}
