package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The error consumer of a screen's event subscriptions: logs the failure (kind tells which
 * subscription) so that the subscription ends without crashing the app. get() is also the logger of
 * the work-library copies (constraint trackers, work progress), with work's "WM-" tags.
 */
public final class Logger2 implements Consumer<Throwable> {
    private static final Logger2 WORK = new Logger2(-1);

    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("Logger2", "event subscription " + this.kind + " failed", throwable);
    }

    /** The logger of the work-library copies (kind -1: no subscription). */
    public static Logger2 get() {
        return WORK;
    }

    /** The same logger, under ConstraintController's name. */
    public static Logger2 getInstance() {
        return get();
    }

    /** A debug line of a work-library copy; its caller builds the message and drops it. */
    public void debug() {
        Log.d(makeTag("Logger2"), "debug event");
    }

    /** The same debug line, under ConstraintController's name. */
    public void log() {
        debug();
    }

    /** work's log tag: "WM-" and at most 20 characters of the name (Android allows 23). */
    public static String makeTag(String name) {
        return "WM-" + (name.length() > 20 ? name.substring(0, 20) : name);
    }

    /** The same tag, under BroadcastReceiverConstraintTracker's name. */
    public static String tagWithPrefix(String name) {
        return makeTag(name);
    }

    /** The same tag, under ConstraintsCmdHandler's name. */
    public static String q(String name) {
        return makeTag(name);
    }
}
