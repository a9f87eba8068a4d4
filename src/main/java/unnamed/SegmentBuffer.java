package unnamed;

/**
 * A byte buffer kept as a ring of segments starting at head; size counts its readable bytes.
 */
public class SegmentBuffer {
    public BufferSegment head;
    public long size;

    /** The tail segment when it has minimumCapacity free bytes, else a new tail from the pool. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (this.head == null) {
            this.head = SegmentRecycler.take();
            this.head.next = this.head;
            this.head.prev = this.head;
            return this.head;
        }
        BufferSegment tail = this.head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            BufferSegment segment = SegmentRecycler.take();
            segment.prev = tail;
            segment.next = this.head;
            tail.next = segment;
            this.head.prev = segment;
            tail = segment;
        }
        return tail;
    }
}
