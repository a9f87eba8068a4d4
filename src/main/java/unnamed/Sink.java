package unnamed;

import okio.Timeout;

/**
 * Receives bytes written from a SegmentBuffer, under a timeout.
 */
public interface Sink {
    void write(SegmentBuffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
