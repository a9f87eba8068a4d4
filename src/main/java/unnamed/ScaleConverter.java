package unnamed;

import java.io.IOException;

/**
 * Parses a scale value (lottie's ScaleXYParser): x and y in percent, as factors times the scale.
 */
public final class ScaleConverter implements ValueTransform {
    public static final ScaleConverter instance = new ScaleConverter();

    @Override
    public final Object apply(com.airbnb.lottie.parser.moshi.JsonReader source, float fraction) throws IOException {
        float[] xy = ValueParsers.numbers(source, 2);
        return new ScaleValue(xy[0] / 100.0f * fraction, xy[1] / 100.0f * fraction);
    }
}
