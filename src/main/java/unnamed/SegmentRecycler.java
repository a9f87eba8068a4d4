package unnamed;

/**
 * A pool of unused buffer segments, up to 8 of them, so that buffers reuse their memory.
 */
public final class SegmentRecycler {
    private static final int MAX_COUNT = 8;
    private static BufferSegment first;
    private static int count;

    private SegmentRecycler() {}

    public static synchronized BufferSegment take() {
        BufferSegment segment = first;
        if (segment == null) {
            return new BufferSegment();
        }
        first = segment.next;
        segment.next = null;
        count--;
        return segment;
    }

    public static synchronized void recycle(BufferSegment segment) {
        if (count == MAX_COUNT) {
            return;
        }
        segment.pos = 0;
        segment.limit = 0;
        segment.prev = null;
        segment.next = first;
        first = segment;
        count++;
    }
}
