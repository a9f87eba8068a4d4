/*
 * Declares an interface that adds nothing to Closeable, so implementers supply only close().
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
