package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The error consumer of a screen's event subscriptions: logs the failure (kind tells which
 * subscription) so that the subscription ends without crashing the app.
 */
public final class Logger2 implements Consumer<Throwable> {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("Logger2", "event subscription " + this.kind + " failed", throwable);
    }
}
