package unnamed;

import java.util.logging.Logger;

/**
 * The logger that the I/O code reports platform problems to.
 */
public final class PlatformLog {
    public static final Logger logger = Logger.getLogger("unnamed.PlatformLog");

    private PlatformLog() {}
}
