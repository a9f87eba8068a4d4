package unnamed;

import android.os.Handler;

/**
 * Work posted to a Handler (RxAndroid's ScheduledRunnable): an error it throws goes to the global
 * error handler, and dispose takes it off the handler if it has not run yet.
 */
public final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;

    public HandlerRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            NotificationSentinels.reportError(th);
        }
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
    }
}
