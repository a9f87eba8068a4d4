package unnamed;

/**
 * A small merged holder: kind says what it holds. Kind 10 is the pair a font lookup fills in, with
 * no value at first; of(...) makes a set of names that a JsonReader selects among (lottie's
 * JsonReader.Options).
 */
public final class EventHub {
    public final int kind;
    public Object value;
    public final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

    public EventHub(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.options = null;
    }

    public EventHub(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
        this.kind = 0;
        this.options = options;
    }

    public static EventHub of(String... names) {
        return new EventHub(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
    }
}
