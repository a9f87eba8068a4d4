/*
 * Closeable source that reads into a SegmentBuffer sink for a given byte count and exposes an okio
 * Timeout.
 */
package unnamed;

import okio.Timeout;
import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    Timeout timeout();
}
