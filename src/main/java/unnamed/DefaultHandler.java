package unnamed;

/**
 * The main-thread scheduler hook installed when none was set (ExecutorRegistry.instance.hook): it
 * puts nothing in place of MainExecutorHolder's executor.
 */
public final class DefaultHandler {
    public static final DefaultHandler DEFAULT = new DefaultHandler();
}
