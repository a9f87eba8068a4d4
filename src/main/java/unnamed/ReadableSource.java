package unnamed;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;

public interface ReadableSource extends Closeable {
    /**
     * Reads into sink, taking at most byteCount bytes per call.
     */
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
