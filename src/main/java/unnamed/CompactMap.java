package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small map kept in one array: keyValues holds key 0, value 0, key 1, value 1 and so on, for
 * entryCount entries in insertion order.
 */
public class CompactMap {
    public Object[] keyValues = new Object[8];
    public int entryCount;

    public int indexOfKey(Object key) {
        return indexOf(key, 0);
    }

    public int indexOfValue(Object value) {
        return indexOf(value, 1);
    }

    /** Returns the old value of key, or null when key is new. */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (this.entryCount << 1 == this.keyValues.length) {
            this.keyValues = Arrays.copyOf(this.keyValues, this.keyValues.length << 1);
        }
        this.keyValues[this.entryCount << 1] = key;
        this.keyValues[(this.entryCount << 1) + 1] = value;
        this.entryCount++;
        return null;
    }

    public Object setValueAt(int index, Object value) {
        Object old = this.keyValues[(index << 1) + 1];
        this.keyValues[(index << 1) + 1] = value;
        return old;
    }

    /** Removes the entry at index, shifting later entries down; returns its value. */
    public Object removeAt(int index) {
        Object old = this.keyValues[(index << 1) + 1];
        System.arraycopy(this.keyValues, (index + 1) << 1, this.keyValues, index << 1, (this.entryCount - index - 1) << 1);
        this.entryCount--;
        this.keyValues[this.entryCount << 1] = null;
        this.keyValues[(this.entryCount << 1) + 1] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(this.keyValues, null);
        this.entryCount = 0;
    }

    private int indexOf(Object item, int offset) {
        for (int i = 0; i < this.entryCount; i++) {
            if (Objects.equals(this.keyValues[(i << 1) + offset], item)) {
                return i;
            }
        }
        return -1;
    }
}
