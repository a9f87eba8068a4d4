package unnamed;

import java.util.NoSuchElementException;

/**
 * The ring buffer behind ArrayDequeList (kotlin's ArrayDeque): size elements stored from index
 * head of elements, wrapping around its end.
 */
public abstract class ArrayDequeStorage extends ArrayDequeList {
    public Object[] elements = new Object[0];
    public int head;
    public int size;

    /** The array index for a position that may have run past the array's end. */
    public final int wrapIndex(int index) {
        return index >= this.elements.length ? index - this.elements.length : index;
    }

    /** The array index after index, wrapping to 0 at the end. */
    public final int nextIndex(int index) {
        return index == this.elements.length - 1 ? 0 : index + 1;
    }

    public final Object removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = this.elements[this.head];
        this.elements[this.head] = null;
        this.head = nextIndex(this.head);
        this.size--;
        return element;
    }
}
