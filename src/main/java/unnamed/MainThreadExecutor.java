package unnamed;

import android.os.Handler;

/**
 * The main-thread executor of MainExecutorHolder, on a main-looper handler. handler() is that
 * handler, which NetworkCallbackAdapter posts connectivity changes to.
 */
public final class MainThreadExecutor {
    public final Handler handler;
    public final int kind;

    public MainThreadExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public static Handler handler() {
        return MainExecutorHolder.mainExecutor.handler;
    }
}
