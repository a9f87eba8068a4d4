package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Marker values that stand in a queue for signals that are not plain items (RxJava's
 * NotificationLite), and the reporting helpers the stream code shares.
 */
public final class NotificationSentinels {
    /** Stands for onComplete. */
    public static final NotificationSentinels COMPLETE = new NotificationSentinels("COMPLETE");
    /** Stands for a null item, since a null slot ends a queue. */
    public static final NotificationSentinels NULL_VALUE = new NotificationSentinels("NULL");
    /** The same null-item marker, under the name the buffer subscriber reads. */
    public static final NotificationSentinels nullValue = NULL_VALUE;

    public final String name;

    public NotificationSentinels(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Notification=>" + this.name;
    }

    /** Hands an error that can no longer be delivered to the global RxJava error handler. */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The object's identity hash code in hex, as toString methods show it. */
    public static String hashHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
