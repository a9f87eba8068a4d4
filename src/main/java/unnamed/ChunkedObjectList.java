package unnamed;

/**
 * Appends objects to a chain of fixed-size arrays. Each array has one extra slot
 * that links to the next array once the current one is full.
 */
public final class ChunkedObjectList {
    public final int chunkSize = 4;
    /**
     * This is always of the type "Object[]".
     */
    public final Object firstChunk = new Object[this.chunkSize + 1];
    // The last chunk in the chain of chunks
    public Object currentChunk;
    // The number of objects stored in the current chunk.
    public int size;

    public ChunkedObjectList() {
        this.currentChunk = this.firstChunk;
    }

    public void add(Object object) {
        int index = this.size;
        int chunkSize = this.chunkSize;

        // The current chunk is full, so a new chunk is linked through the extra last slot and
        // filling restarts at 0. With chunkSize 4, the fifth add starts chunk two.
        if (index == chunkSize) {
            Object[] chunk = new Object[chunkSize + 1];
            ((Object[]) this.currentChunk)[chunkSize] = chunk;
            this.currentChunk = chunk;

            index = 0;
        }

        ((Object[]) this.currentChunk)[index] = object;
        // size counts only the current chunk and never exceeds chunkSize.
        this.size = index + 1;
    }

}
