package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;
import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the keyframes of an animated property (lottie's KeyframesParser): an object whose "k" is
 * either one value, held for the whole animation, or an array of keyframes, each with its start
 * frame ("t"), its values ("s", "e"), its easing ("o", "i") or a hold ("h"). The value parser
 * reads each value. Multi-dimensional values share one easing here.
 */
public final class AnimatableValueParser {
    public static final Options NAMES = Options.of("k");
    public static final Options KEYFRAME_NAMES = Options.of("t", "s", "e", "o", "i", "h");
    public static final Options EASING_NAMES = Options.of("x", "y");

    private AnimatableValueParser() {
    }

    public static List parse(JsonReader reader, CachedItem composition, float scale, ValueTransform valueParser, boolean multiDimensional) throws TransformException {
        try {
            return keyframes(reader.reader, composition, scale, valueParser);
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    /** The keyframes of a property object; an expression (a string) is skipped with a warning. */
    public static List keyframes(com.airbnb.lottie.parser.moshi.JsonReader reader, CachedItem composition, float scale, ValueTransform valueParser) throws IOException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) == 0) {
                keyframes.addAll(parseValue(reader, composition, scale, valueParser));
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return keyframes;
    }

    /** The keyframes of a "k" value: one held value, or the keyframes of an array. */
    public static List parseValue(com.airbnb.lottie.parser.moshi.JsonReader reader, CachedItem composition, float scale, ValueTransform valueParser) throws IOException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() != Token.BEGIN_ARRAY) {
            keyframes.add(heldKeyframe(valueParser.apply(reader, scale)));
            return keyframes;
        }
        reader.beginArray();
        // An array of numbers is one value with several dimensions.
        if (reader.peek() == Token.NUMBER) {
            keyframes.add(heldKeyframe(valueParser.apply(reader, scale)));
        } else {
            while (reader.hasNext()) {
                keyframes.add(parseKeyframe(reader, composition, scale, valueParser));
            }
            setEndFrames(keyframes);
        }
        reader.endArray();
        return keyframes;
    }

    public static Keyframe heldKeyframe(Object value) {
        return new Keyframe(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public static Keyframe parseKeyframe(com.airbnb.lottie.parser.moshi.JsonReader reader, CachedItem composition, float scale, ValueTransform valueParser) throws IOException {
        float startFrame = 0.0f;
        Object startValue = null;
        Object endValue = null;
        float[] out = null;
        float[] in = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.apply(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.apply(reader, scale);
                    break;
                case 3:
                    out = easingPoint(reader);
                    break;
                case 4:
                    in = easingPoint(reader);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (out != null && in != null) {
            // The easing curve must run forward in time, so its control points stay within 0..1.
            interpolator = PathInterpolatorCompat.create(clamp(out[0]), out[1], clamp(in[0]), in[1]);
        } else {
            interpolator = new LinearInterpolator();
        }
        return new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
    }

    /** An easing control point {"x": .., "y": ..}, each a number or an array led by one. */
    public static float[] easingPoint(com.airbnb.lottie.parser.moshi.JsonReader reader) throws IOException {
        float[] point = new float[2];
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(EASING_NAMES);
            if (index < 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                point[index] = ValueParsers.numbers(reader, 1)[0];
            }
        }
        reader.endObject();
        return point;
    }

    /**
     * Each keyframe ends where the next one starts, and takes that one's start value when it has
     * no end value. A last keyframe with no value only marks the end of the one before it.
     */
    public static void setEndFrames(List keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
            }
        }
        if (size > 1 && ((Keyframe) keyframes.get(size - 1)).startValue == null) {
            keyframes.remove(size - 1);
        }
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
