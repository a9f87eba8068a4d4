package unnamed;

import java.io.IOException;

/**
 * Bytes read in order: unsigned 8- and 16-bit values, runs of bytes, and skips.
 */
public interface ByteSource {
    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long count) throws IOException;
}
