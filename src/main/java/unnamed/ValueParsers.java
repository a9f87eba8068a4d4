package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/**
 * Parses a layer's animated numbers (lottie's AnimatableValueParser.parseFloat and parseInteger):
 * floats, scaled to the screen for sizes given in dp, and whole numbers.
 */
public final class ValueParsers {
    public static final ValueTransform FLOAT = (reader, scale) -> numbers(reader, 1)[0] * scale;
    public static final ValueTransform INTEGER = (reader, scale) -> Math.round(numbers(reader, 1)[0] * scale);

    private ValueParsers() {
    }

    public static AnimatableValue parseAnimatableValue(JsonReader reader, CachedItem composition, boolean isDp) throws TransformException {
        return new AnimatableValue(AnimatableValueParser.parse(reader, composition, isDp ? Utils.dpScale() : 1.0f, FLOAT, false));
    }

    public static KeyframeList parseInteger(JsonReader reader, CachedItem composition) throws TransformException {
        return new KeyframeList(AnimatableValueParser.parse(reader, composition, 1.0f, INTEGER, false), 1);
    }

    /**
     * Reads count numbers, from an array or from inside one that is already open; whatever the
     * array holds after them (a third dimension) is skipped.
     */
    public static float[] numbers(com.airbnb.lottie.parser.moshi.JsonReader reader, int count) throws IOException {
        boolean isArray = reader.peek() == Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) reader.nextDouble();
        }
        if (isArray || count > 1) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        if (isArray) {
            reader.endArray();
        }
        return values;
    }
}
