package unnamed;

public interface ArrayPool {
    String getTag();

    int indexOf(Object obj);

    /**
     * Typed Object so one interface covers arrays of any component type.
     */
    Object newArray(int i);

    int size();

    /** Gives an array back to the pool for reuse. */
    void release(byte[] array);

    void release(int[] array);
}
