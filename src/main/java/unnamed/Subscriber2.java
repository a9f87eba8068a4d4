package unnamed;

/**
 * An observer linked to its upstream (RxJava 1's Subscriber): upstream is the link that ends when
 * the subscriber is unsubscribed, and requestUpstream adds to the demand it has for items.
 */
public abstract class Subscriber2 implements StreamObserver {
    public final SubscriptionGroup upstream = new SubscriptionGroup();
    public long upstreamRequested;

    /** Adds n to the demand, capped at Long.MAX_VALUE; a negative n is refused. */
    public final synchronized void requestUpstream(long n) {
        if (n < 0) {
            throw new IllegalArgumentException(TextUtil.concat("number requested cannot be negative: ", n));
        }
        long total = this.upstreamRequested + n;
        this.upstreamRequested = total < 0 ? Long.MAX_VALUE : total;
    }
}
