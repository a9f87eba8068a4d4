/*
 * Prebuilt Lottie JSON key sets that match object keys by index: "a" alone, and a set of four
 * keys.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class EventKeys {

    public static final JsonReader.Options singleKey = JsonReader.Options.of("a");
    public static final JsonReader.Options multiKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
