package unnamed;

/**
 * Key sets built once when the class loads and shared through these constants.
 */
public abstract class EventKeys {

    public static final EventBus singleKey = EventBus.keys("a");
    public static final EventBus multiKeys = EventBus.keys("fc", "sc", "sw", "t");
}
