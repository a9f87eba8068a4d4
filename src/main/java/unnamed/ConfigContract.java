package unnamed;

public interface ConfigContract extends ResumableContinuation, BaseContract {
    /**
     * Shared constant for every implementer, pointing at the ChannelDefaults singleton.
     */
    public static final ChannelDefaults defaultConfig = ChannelDefaults.INSTANCE;
}
