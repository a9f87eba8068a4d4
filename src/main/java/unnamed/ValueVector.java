package unnamed;

public final class ValueVector extends VectorBase {
    /**
     * Only another ValueVector can be equal, even when the base contents match.
     */
    public boolean equals(Object obj) {
        return obj instanceof ValueVector && super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
