/*
 * Keeps a message's unknown fields as two parallel arrays, tags and objects, whose first count
 * slots are in use and whose remaining slots are spare room. Equality and hashing look at those
 * count slots alone. They ignore spare capacity, isMutable and memoizedSerializedSize, so two sets
 * holding the same entries match even when their arrays differ in length.
 */
package unnamed;

import java.util.Arrays;

/**
 * A message's fields that its schema does not know: count tags and their values, kept in order.
 * EMPTY is shared and immutable; newInstance makes a mutable one.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        // Starts empty with room for 8 entries, so count is below the array length here.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        // Each array is trimmed to count before comparing. Example: count 1 with tags {5,0,0,...}
        // and count 1 with tags {5} both trim to {5} and compare equal.
        return count == other.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(other.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(other.objects, count));
    }

    @Override
    public int hashCode() {
        // Hashes the same trimmed copies that equals compares, so equal sets get equal hashes.
        return (31 * count + Arrays.hashCode(Arrays.copyOf(tags, count))) * 31 + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}
