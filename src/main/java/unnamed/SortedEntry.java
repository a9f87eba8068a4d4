/*
 * Map entry holding a comparable key and a replaceable value for its owning map, ordered by key.
 * Equality and hashing follow the Map.Entry contract, so it matches any entry with an equal key
 * and value. Writes through setValue go through the owner's mutability check first.
 */
package unnamed;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final MapBase owner;

    public SortedEntry(MapBase mapBase, Comparable comparable, Object obj) {
        this.owner = mapBase;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // This key must be non-null and the other object a SortedEntry, or the call throws.
        return this.key.compareTo(((SortedEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object otherKey = entry.getKey();
        Comparable comparable = this.key;
        if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
            Object object = this.value;
            Object otherValue = entry.getValue();
            if (object == null ? otherValue == null : object.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int keyHash;
        Comparable comparable = this.key;
        if (comparable == null) {
            keyHash = 0;
        } else {
            keyHash = comparable.hashCode();
        }
        Object object = this.value;
        int valueHash = object != null ? object.hashCode() : 0;
        // XOR of the key and value hashes, with 0 for null, so equal entries hash alike.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The check runs before the value is replaced, so if it throws, the entry stays unchanged.
        this.owner.checkMutable();
        Object object = this.value;
        this.value = obj;
        return object;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
