package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    /**
     * Reads into sink, taking at most byteCount bytes per call.
     */
    long read(DataBuffer sink, long byteCount);

    SourceTimeout timeout();
}
