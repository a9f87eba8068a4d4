/*
 * Reads the default channel buffer size once at class load from the
 * kotlinx.coroutines.channels.defaultBuffer system property, using 64 when it is unset and
 * requiring a value from 1 to 2147483646.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
