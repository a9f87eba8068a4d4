package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The subscriptions of a publishing subject (RxJava 1's PublishSubject state): a cancelled
 * PublishSubscription removes itself here.
 */
public final class PublishHub {
    public final CopyOnWriteArrayList<PublishSubscription> subscriptions = new CopyOnWriteArrayList<>();

    public final void remove(PublishSubscription subscription) {
        this.subscriptions.remove(subscription);
    }
}
