package unnamed;

/**
 * Subscriptions that end together (RxJava 1's CompositeSubscription): process ends one expired
 * member, unsubscribe ends the group, and disposed tells that it has ended.
 */
public final class SubscriptionGroup {
    public volatile boolean disposed;

    /** Cancels the given member unless the whole group has already ended. */
    public final void process(DelayedTask task) {
        if (!this.disposed) {
            task.cancel();
        }
    }

    public final void unsubscribe() {
        this.disposed = true;
    }
}
