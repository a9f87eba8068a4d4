package unnamed;

import android.graphics.PointF;

/**
 * Shared scratch geometry of the animation code.
 */
public final class GeometryUtils {
    /** A point to reuse for intermediate results instead of allocating one; not kept by callers. */
    public static final PointF sharedPoint = new PointF();

    private GeometryUtils() {
    }
}
