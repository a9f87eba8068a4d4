/*
 * Receive channel subtype that declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface DerivedContract extends ReceiveChannel {
}
