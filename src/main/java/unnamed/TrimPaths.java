package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Trims paths (lottie's Utils.applyTrimPathIfNeeded).
 */
public final class TrimPaths {
    public static final TrimDefaults defaults = new TrimDefaults();

    private TrimPaths() {
    }

    /**
     * Keeps the part of the path from start to end (fractions of its length, either order),
     * moved along it by offset (a fraction too); a part that runs past the end goes on from the
     * start. A full trim, or a path too short to measure, is left as it is; an empty one clears it.
     */
    public static void apply(Path path, float start, float end, float offset) {
        PathMeasure measure = defaults.get();
        measure.setPath(path, false);
        float length = measure.getLength();
        if (length < 1.0f || Math.abs(end - start - 1.0f) < 0.01f) {
            return;
        }
        float from = (Math.min(start, end) + offset) * length;
        float to = (Math.max(start, end) + offset) * length;
        if (from == to) {
            path.reset();
            return;
        }
        float shift = (float) Math.floor(from / length) * length;
        from -= shift;
        to -= shift;
        Path trimmed = new Path();
        measure.getSegment(from, Math.min(to, length), trimmed, true);
        if (to > length) {
            Path rest = new Path();
            measure.getSegment(0.0f, to - length, rest, true);
            trimmed.addPath(rest);
        }
        path.set(trimmed);
    }
}
