package unnamed;

public abstract class SemaphoreConstants {
    /**
     * Both sizes can be overridden through the named system properties. 100 and 16 are the
     * defaults.
     */
    public static final int maxSpinCycles = PermissionChecker.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final SentinelValue PERMIT = new SentinelValue("PERMIT", 1);
    public static final SentinelValue TAKEN = new SentinelValue("TAKEN", 1);
    public static final SentinelValue BROKEN = new SentinelValue("BROKEN", 1);
    public static final SentinelValue CANCELLED = new SentinelValue("CANCELLED", 1);
    public static final int SEGMENT_SIZE = PermissionChecker.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
