/*
 * Maps int keys to objects in two parallel arrays sorted ascending by key, where only the first
 * size slots are in use. Lookups binary-search keys, reading a negative result as the complement
 * of the insertion point. The DELETED sentinel marks an empty slot: get treats it as absent and
 * insert can reuse it in place without shifting. put appends in place when the new key is above
 * the last one and otherwise falls back to insert. Both grow capacity by the same rounding, then
 * copy the old arrays.
 */
package unnamed;

public final class SparseArrayCompat implements Cloneable {
    public static final Object DELETED = new Object();
    public int[] keys;
    public int size;
    public Object[] values;

    public SparseArrayCompat() {
        // Room for 10 entries, rounded up the same way as on growth.
        int idealSize = 40;
        for (int i = 4; i < 32; i++) {
            int exp = (1 << i) - 12;
            if (40 <= exp) {
                idealSize = exp;
                break;
            }
        }
        // Worked through: 16-12=4 and 32-12=20 are below 40, 64-12=52 is not, so 52/4 gives 13
        // slots.
        int initialCapacity = idealSize / 4;
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    public final void put(int key, Object value) {
        int i = this.size;
        if (i != 0) {
            // A key not above the last key cannot be appended without breaking order, so insert
            // places it; an equal key overwrites.
            if (key <= this.keys[i - 1]) {
                insert(key, value);
                return;
            }
        }
        if (i >= this.keys.length) {
            // Example: with 13 full slots, exp is 56, the first candidate that fits is 128-12=116,
            // and capacity becomes 29.
            int exp = (i + 1) * 4;
            int idealSize = exp;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (exp <= candidate) {
                    idealSize = candidate;
                    break;
                }
            }
            int newCapacity = idealSize / 4;
            int[] nkeys = new int[newCapacity];
            Object[] nvalues = new Object[newCapacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, nkeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, nvalues, 0, oldValues.length);
            this.keys = nkeys;
            this.values = nvalues;
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size = i + 1;
    }

    @Override
    public final SparseArrayCompat clone() {
        try {
            SparseArrayCompat result = (SparseArrayCompat) super.clone();
            result.keys = (int[]) this.keys.clone();
            // The arrays are copied, but Object[].clone is shallow, so both maps share the same
            // value objects.
            result.values = (Object[]) this.values.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Object get(int key, Integer valueIfKeyNotFound) {
        int i = ViewUtilsHelper.binarySearchInts(this.size, key, this.keys);
        // A slot holding DELETED counts as absent, so the caller's default is returned.
        if (i >= 0 && this.values[i] != DELETED) {
            return this.values[i];
        }
        return valueIfKeyNotFound;
    }

    public final void insert(int key, Object value) {
        int i = ViewUtilsHelper.binarySearchInts(this.size, key, this.keys);
        // An existing key is overwritten in place, including a slot marked DELETED.
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        int nextFreeIndex = ~i;
        // The key at nextFreeIndex is above the new key and the one before it is below, so writing
        // into a DELETED slot keeps the keys sorted.
        if (nextFreeIndex < this.size && this.values[nextFreeIndex] == DELETED) {
            this.keys[nextFreeIndex] = key;
            this.values[nextFreeIndex] = value;
            return;
        }
        int count = this.size;
        if (count >= this.keys.length) {
            int exp = (count + 1) * 4;
            int idealSize = exp;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (exp <= candidate) {
                    idealSize = candidate;
                    break;
                }
            }
            int newCapacity = idealSize / 4;
            int[] nkeys = new int[newCapacity];
            Object[] nvalues = new Object[newCapacity];
            int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, nkeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, nvalues, 0, oldValues.length);
            this.keys = nkeys;
            this.values = nvalues;
        }
        // Example: keys [2,5,9] with key 7 give nextFreeIndex 2, so n is 1 and 9 moves to index 3
        // before 7 is written at 2.
        int n = this.size - nextFreeIndex;
        if (n != 0) {
            int[] keyArray = this.keys;
            int next = nextFreeIndex + 1;
            System.arraycopy(keyArray, nextFreeIndex, keyArray, next, n);
            Object[] valueArray = this.values;
            System.arraycopy(valueArray, nextFreeIndex, valueArray, next, this.size - nextFreeIndex);
        }
        this.keys[nextFreeIndex] = key;
        this.values[nextFreeIndex] = value;
        this.size++;
    }

    public final int getSize() {
        return this.size;
    }

    public final Object valueAt(int index) {
        // No check against size; the raw slot is returned, which may be DELETED or an unused null.
        return this.values[index];
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            return "{}";
        }
        // Estimates 28 characters per entry to reduce buffer growth.
        StringBuilder buffer = new StringBuilder(i * 28);
        buffer.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                buffer.append(", ");
            }
            buffer.append(this.keys[index]);
            buffer.append('=');
            Object value = this.values[index];
            // A map that contains itself prints a placeholder instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
