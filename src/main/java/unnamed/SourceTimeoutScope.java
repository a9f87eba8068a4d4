package unnamed;

/**
 * The timeout scope that a guarded source's reads and close run under.
 */
public class SourceTimeoutScope extends TimeoutScope {
}
