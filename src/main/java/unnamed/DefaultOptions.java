/*
 * Adds nothing to BaseOptions; it is a concrete, final subclass of it.
 */
package unnamed;

public final class DefaultOptions extends BaseOptions {
}
