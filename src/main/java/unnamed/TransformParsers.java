/*
 * Reads a layer's anchor and position objects from lottie's JSON reader into animatable values
 * scaled by screen density. parseAnchor and parsePosition both unwrap reader.reader and turn any
 * IOException into a TransformException. pathKeyframes is their shared step: it keeps static point
 * keyframes as they are and wraps moving ones in PathKeyframe. parsePosition reads the whole
 * object before it chooses between the path form and separate x and y tracks.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader.Options;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a layer's anchor and position (lottie's AnimatablePathValueParser): points scaled to the
 * screen; animated points move along a path between their values.
 */
public final class TransformParsers {
    /**
     * selectName returns the index in this list (0 for "k", 1 for "x", 2 for "y") and -1 for any
     * other name, which the default case skips.
     */
    public static final Options NAMES = Options.of("k", "x", "y");
    public static final ValueTransform POINT = (reader, scale) -> {
        // Reads two numbers and multiplies both by the scale that pathKeyframes passes as
        // Utils.dpScale(). For example, [10, 20] at scale 2 gives (20, 40).
        float[] xy = ValueParsers.numbers(reader, 2);
        return new PointF(xy[0] * scale, xy[1] * scale);
    };

    private TransformParsers() {
    }

    public static AnchorValue parseAnchor(JsonReader reader, CachedItem composition) throws TransformException {
        try {
            return new AnchorValue(pathKeyframes(reader.reader, composition));
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    /** A position object: a path of points ("k"), or else separate x and y values. */
    public static PageSource parsePosition(JsonReader reader, CachedItem composition) throws TransformException {
        com.airbnb.lottie.parser.moshi.JsonReader in = reader.reader;
        // Stays null until a "k" entry is read. x and y start empty, so a position without them
        // still builds a SplitPosition.
        ArrayList path = null;
        List x = new ArrayList();
        List y = new ArrayList();
        try {
            in.beginObject();
            while (in.hasNext()) {
                switch (in.selectName(NAMES)) {
                    case 0:
                        path = pathKeyframes(in, composition);
                        break;
                    case 1:
                        x = AnimatableValueParser.keyframes(in, composition, Utils.dpScale(), ValueParsers.FLOAT);
                        break;
                    case 2:
                        y = AnimatableValueParser.keyframes(in, composition, Utils.dpScale(), ValueParsers.FLOAT);
                        break;
                    default:
                        in.skipName();
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (IOException e) {
            throw new TransformException(e);
        }
        // A "k" entry wins even when x or y were also present; the x and y tracks are used only
        // when the object had no "k".
        if (path != null) {
            return new GuardSequence(path);
        }
        return new SplitPosition(new AnimatableValue(x), new AnimatableValue(y));
    }

    public static ArrayList pathKeyframes(com.airbnb.lottie.parser.moshi.JsonReader reader, CachedItem composition) throws IOException {
        ArrayList path = new ArrayList();
        for (Object item : AnimatableValueParser.parseValue(reader, composition, Utils.dpScale(), POINT)) {
            Keyframe keyframe = (Keyframe) item;
            // A static keyframe has no motion to follow. A moving one is wrapped so that the point
            // travels along a path between its values.
            path.add(keyframe.isStatic() ? keyframe : new PathKeyframe(composition, keyframe));
        }
        return path;
    }
}
