package unnamed;

import android.graphics.PathMeasure;

/**
 * A PathMeasure for each thread that trims paths, made on first use.
 */
public final class TrimDefaults extends ThreadLocal<PathMeasure> {
    @Override
    protected final PathMeasure initialValue() {
        return new PathMeasure();
    }
}
