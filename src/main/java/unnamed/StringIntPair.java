/*
 * Immutable pair of a name and an index, equal only when both fields match. The name must be
 * non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class StringIntPair {
    public final String name;
    public final int index;

    public StringIntPair(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringIntPair)) return false;

        StringIntPair that = (StringIntPair) o;

        return this.index == that.index && this.name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // The hash combines the name hash and the index with the usual multiplier 31, so equal
        // pairs always hash alike.
        result = 31 * result + index;
        return result;
    }
}
