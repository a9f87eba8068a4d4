package unnamed;

/**
 * The operations that key, value and entry views need from an array-backed map or set: entries
 * are found by index, and valueAt(index, 0) is a key, valueAt(index, 1) its value.
 */
public abstract class CompactCollections {
    public abstract void putEntry(Object key, Object value);

    public abstract void clearEntries();

    public abstract CompactMap getMap();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void removeAt(int index);

    public abstract int size();

    public abstract Object valueAt(int index, int offset);

    public abstract Object setValueAt(int index, Object value);
}
