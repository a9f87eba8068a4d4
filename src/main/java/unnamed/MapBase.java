package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its first maxArraySize entries in a sorted list (entries) and
 * the rest in a sorted overflow map. Once made immutable, every change throws.
 */
public class MapBase {
    public static final int maxArraySize = 16;

    public final List entries = new ArrayList();
    public Map overflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final int entryCount() {
        return this.entries.size() + this.overflowEntries.size();
    }

    public final Object lookup(Object key) {
        int index = indexOf((Comparable) key);
        return index >= 0 ? ((SortedEntry) this.entries.get(index)).value : this.overflowEntries.get(key);
    }

    /** Returns the old value; a key that sorts past a full list goes to the overflow map. */
    public final Object putValue(Comparable key, Object value) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            return ((SortedEntry) this.entries.get(index)).setValue(value);
        }
        int insertAt = -(index + 1);
        if (insertAt >= maxArraySize) {
            return overflow().put(key, value);
        }
        if (this.entries.size() == maxArraySize) {
            SortedEntry last = (SortedEntry) this.entries.remove(maxArraySize - 1);
            overflow().put(last.key, last.value);
        }
        this.entries.add(insertAt, new SortedEntry(this, key, value));
        return null;
    }

    public final Object removeKey(Object key) {
        checkMutable();
        int index = indexOf((Comparable) key);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        return this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(key);
    }

    /** Removes the list entry at index and moves the first overflow entry into the list. */
    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((SortedEntry) this.entries.remove(index)).value;
        if (!this.overflowEntries.isEmpty()) {
            Iterator iterator = overflow().entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            this.entries.add(new SortedEntry(this, (Comparable) first.getKey(), first.getValue()));
            iterator.remove();
        }
        return value;
    }

    public final void clearAll() {
        checkMutable();
        this.entries.clear();
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    /** Binary search over the list: the index of key, or -(insertion point) - 1. */
    private int indexOf(Comparable key) {
        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((SortedEntry) this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    private Map overflow() {
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            this.overflowEntries = new TreeMap();
        }
        return this.overflowEntries;
    }
}
