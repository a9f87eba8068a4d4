package unnamed;

/**
 * The demand side that a subscriber hands upstream: requestItems asks for n more items.
 */
public interface Subscription {
    void requestItems(long n);
}
