package unnamed;

/**
 * A set of names that a JsonReader selects among (lottie's JsonReader.Options).
 */
public final class EventHub {
    public final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

    public EventHub(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
        this.options = options;
    }

    public static EventHub of(String... names) {
        return new EventHub(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
    }
}
