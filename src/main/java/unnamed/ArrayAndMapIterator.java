/*
 * Walks a MapBase's entries in two stages: first the list in entries by position, then the
 * Map.Entry objects of overflowEntries through one lazily created iterator. index counts every
 * next() call, so once it passes the end of entries the calls go to the overflow iterator.
 * remove() works only after next() and checks that the map is mutable before it changes anything.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ArrayAndMapIterator implements Iterator {
    /**
     * Starts at -1 so that the first next() reads position 0 of entries.
     */
    public int index;
    public Iterator entryIterator = null;
    public boolean nextCalled = false;
    public final MapBase map;

    public ArrayAndMapIterator(MapBase mapbase) {
        this.map = mapbase;
        this.index = -1;
    }

    /**
     * The overflow iterator is created once and then reused, so the overflow walk keeps its place
     * across hasNext, next and remove.
     */
    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index + 1;
        MapBase mapbase = this.map;
        if (i < mapbase.entries.size()) {
            return true;
        }
        return !mapbase.overflowEntries.isEmpty() && getEntryIterator().hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.nextCalled = true;
        int i = this.index + 1;
        this.index = i;
        MapBase mapbase = this.map;
        return i < mapbase.entries.size() ? (Map.Entry) mapbase.entries.get(this.index) : (Map.Entry) getEntryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalled = false;
        int i = MapBase.maxArraySize;
        MapBase mapbase = this.map;
        mapbase.checkMutable();
        if (this.index < mapbase.entries.size()) {
            this.map.removeEntryAt(this.index);
            // Stepping index back means the next call to next() reads this same position again.
            this.index--;
        } else {
            getEntryIterator().remove();
        }
    }
}
