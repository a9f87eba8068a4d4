package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the main-thread scheduler hook; MainExecutorHolder installs DefaultHandler.DEFAULT there
 * on first use when no other hook was set.
 */
public final class ExecutorRegistry {
    public static final ExecutorRegistry instance = new ExecutorRegistry();

    public final AtomicReference<DefaultHandler> hook = new AtomicReference<>();
}
