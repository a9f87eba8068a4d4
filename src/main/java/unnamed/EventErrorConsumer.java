package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of one of StoriesFragment's event streams (the mode names the stream), so a
 * failed event does not end the app.
 */
public final class EventErrorConsumer implements Consumer<Throwable> {
    public final int mode;

    public EventErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("StoriesFragment", "event stream " + mode + " failed", throwable);
    }
}
