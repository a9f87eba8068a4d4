package unnamed;

/**
 * The signals queued while another thread emits (RxJava 1's SerializedObserver.FastList): items
 * holds them in order, followed by null slots.
 */
public final class NotificationQueue {
    public Object[] items;
    public int size;

    public final void add(Object item) {
        Object[] array = this.items;
        if (array == null) {
            array = new Object[16];
            this.items = array;
        } else if (this.size == array.length) {
            Object[] grown = new Object[this.size + (this.size >> 2)];
            System.arraycopy(array, 0, grown, 0, this.size);
            array = grown;
            this.items = grown;
        }
        array[this.size++] = item;
    }
}
