package unnamed;

/**
 * Combines PropertyDescriptor and Closeable2; it declares no members of its own.
 */
public interface StreamSource extends PropertyDescriptor, Closeable2 {
}
