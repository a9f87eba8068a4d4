package unnamed;

/**
 * A menu item wrapped for the framework's MenuItem calls, whose action provider reports
 * visibility changes.
 */
public interface WrappedMenuItem {
}
