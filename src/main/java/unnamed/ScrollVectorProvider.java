package unnamed;

import android.graphics.PointF;

/**
 * Single method; only a direction vector toward the target is asked for.
 */
public interface ScrollVectorProvider {
    /**
     * Returns the scroll direction towards the given target position.
     *
     * @param targetPosition The target position for the next scroll operation.
     */
    public PointF computeScrollVectorForPosition(int targetPosition);
}
