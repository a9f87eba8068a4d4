package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * A bounded queue of the given capacity (RxJava 1's SpscAtomicArrayQueue): offer refuses an item
 * when it is full, and poll returns null when it is empty.
 */
public class AtomicArrayQueue extends ArrayBlockingQueue {
    public AtomicArrayQueue(int capacity) {
        super(capacity);
    }
}
