package unnamed;

/**
 * One of the two callback types that BackCompatCallback joins; it declares nothing of its own.
 */
public interface ValueCollector {
}
