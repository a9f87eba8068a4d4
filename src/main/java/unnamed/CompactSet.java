package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small set kept in one array: items holds itemCount distinct items in insertion order.
 */
public class CompactSet {
    public Object[] items = new Object[4];
    public int itemCount;

    public int indexOf(Object item) {
        for (int i = 0; i < this.itemCount; i++) {
            if (Objects.equals(this.items[i], item)) {
                return i;
            }
        }
        return -1;
    }

    /** Returns false when item is already in the set. */
    public boolean add(Object item) {
        if (indexOf(item) >= 0) {
            return false;
        }
        if (this.itemCount == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.itemCount << 1);
        }
        this.items[this.itemCount++] = item;
        return true;
    }

    /** Removes the item at index, shifting later items down; returns it. */
    public Object removeAt(int index) {
        Object old = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.itemCount - index - 1);
        this.items[--this.itemCount] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(this.items, null);
        this.itemCount = 0;
    }
}
