/*
 * Merges the sending and receiving channel contracts and exposes the shared ChannelDefaults
 * instance as their defaults.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface ConfigContract extends SendChannel, ReceiveChannel {
    public static final ChannelDefaults defaultConfig = ChannelDefaults.INSTANCE;
}
