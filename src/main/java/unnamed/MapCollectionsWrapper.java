/*
 * Adapts either a CompactMap (kind 0) or a CompactSet (any other kind) to the CompactCollections
 * operations, casting the target on each call according to kind. For a set, key and value are the
 * same item, so both index lookups search the item list and put drops the value. The map-only
 * operations getMap and setValueAt throw UnsupportedOperationException for a set.
 */
package unnamed;

public final class MapCollectionsWrapper extends CompactCollections {
    /**
     * Fixed at construction; it must agree with the target's actual type, or the first call throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MapCollectionsWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void putEntry(Object key, Object value) {
        switch (kind) {
            case 0:
                ((CompactMap) target).put(key, value);
                return;
            default:
                ((CompactSet) target).add(key);
                return;
        }
    }

    @Override
    public final void clearEntries() {
        switch (kind) {
            case 0:
                ((CompactMap) target).clear();
                return;
            default:
                ((CompactSet) target).clear();
                return;
        }
    }

    @Override
    public final CompactMap getMap() {
        switch (kind) {
            case 0:
                return (CompactMap) target;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final int indexOfKey(Object key) {
        switch (kind) {
            case 0:
                return ((CompactMap) target).indexOfKey(key);
            default:
                return ((CompactSet) target).indexOf(key);
        }
    }

    @Override
    public final int indexOfValue(Object value) {
        switch (kind) {
            case 0:
                return ((CompactMap) target).indexOfValue(value);
            default:
                // Searches for the value as an item, the same lookup indexOfKey uses for a set.
                return ((CompactSet) target).indexOf(value);
        }
    }

    @Override
    public final void removeAt(int index) {
        switch (kind) {
            case 0:
                ((CompactMap) target).removeAt(index);
                return;
            default:
                ((CompactSet) target).removeAt(index);
                return;
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((CompactMap) target).entryCount;
            default:
                return ((CompactSet) target).itemCount;
        }
    }

    @Override
    public final Object valueAt(int index, int offset) {
        switch (kind) {
            case 0:
                // Keys and values are interleaved in one array
                return ((CompactMap) target).keyValues[(index << 1) + offset];
            default:
                // A set has one item per index, so offset is ignored.
                return ((CompactSet) target).items[index];
        }
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        switch (kind) {
            case 0:
                return ((CompactMap) target).setValueAt(index, value);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }
}
