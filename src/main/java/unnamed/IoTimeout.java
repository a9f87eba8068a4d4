package unnamed;

import okio.Timeout;

/**
 * okio's Timeout as the I/O sources here name it: throwIfReached fails a blocked read once the
 * deadline has passed.
 */
public class IoTimeout extends Timeout {
}
