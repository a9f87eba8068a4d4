package unnamed;

/**
 * A queued onError signal (RxJava 1's NotificationLite.OnErrorSentinel).
 */
public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
