package unnamed;

/**
 * One fixed-size block of a SegmentBuffer: bytes pos to limit of data are readable, and the
 * blocks form a ring through next and prev.
 */
public final class BufferSegment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    /** Takes this segment out of its ring; returns the one after it, or null if it was alone. */
    public BufferSegment pop() {
        BufferSegment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }
}
