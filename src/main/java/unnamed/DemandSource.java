package unnamed;

/**
 * Takes requests for more items (RxJava 1's Producer).
 */
public interface DemandSource {
    void request(long n);
}
