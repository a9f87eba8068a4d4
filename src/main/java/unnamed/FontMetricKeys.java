/*
 * Option set letting a JsonReader match these four font keys by index 0–3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontMetricKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of(new String[]{"fFamily", "fName", "fStyle", "ascent"});

}
