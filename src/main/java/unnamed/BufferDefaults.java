package unnamed;

/**
 * The default buffer size of the stream operators (RxJava 1's RxRingBuffer.SIZE): 128, or the
 * system property rx.ring-buffer.size.
 */
public final class BufferDefaults {
    public static final int bufferSize = Integer.getInteger("rx.ring-buffer.size", 128);
}
