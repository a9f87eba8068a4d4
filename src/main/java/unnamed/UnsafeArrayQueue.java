package unnamed;

/**
 * The bounded queue used where Unsafe is available (RxJava 1's SpscArrayQueue); it behaves as
 * AtomicArrayQueue.
 */
public final class UnsafeArrayQueue extends AtomicArrayQueue {
    public UnsafeArrayQueue(int capacity) {
        super(capacity);
    }
}
