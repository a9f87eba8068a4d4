package unnamed;

/**
 * A subscription's demand side: b(n) requests n more items from upstream.
 */
public interface HF {
    void b(long n);
}
